package com.ixvonix.lib;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Helpers for a field that holds one cancellable task (a ResultCallback3). Once the field holds
 * DISPOSED it stays so: anything stored later is cancelled at once.
 */
public final class DisposableUtils {
    /** The marker a field holds after it was disposed. */
    public static final ResultCallback3 DISPOSED = new ResultCallback3() {
        @Override
        public boolean shouldRetry() {
            return true;
        }

        @Override
        public void onComplete3() {
        }
    };

    private DisposableUtils() {
    }

    public static boolean isDisposed(ResultCallback3 task) {
        return task == DISPOSED;
    }

    /** Marks the field disposed and cancels what it held; false if it was disposed already. */
    public static boolean dispose(AtomicReference field) {
        Object current = field.get();
        if (current == DISPOSED) {
            return false;
        }
        current = field.getAndSet(DISPOSED);
        if (current == DISPOSED) {
            return false;
        }
        if (current != null) {
            ((ResultCallback3) current).onComplete3();
        }
        return true;
    }

    /** Stores task without cancelling the old one; a disposed field cancels task instead. */
    public static boolean replace(AtomicReference field, ResultCallback3 task) {
        while (true) {
            Object current = field.get();
            if (current == DISPOSED) {
                if (task != null) {
                    task.onComplete3();
                }
                return false;
            }
            if (field.compareAndSet(current, task)) {
                return true;
            }
        }
    }

    /** Stores task only into an empty field; otherwise task is cancelled and false returned. */
    public static boolean setOnce(AtomicReference field, ResultCallback3 task) {
        if (task == null) {
            throw new NullPointerException("task is null");
        }
        if (field.compareAndSet(null, task)) {
            return true;
        }
        task.onComplete3();
        return false;
    }
}
