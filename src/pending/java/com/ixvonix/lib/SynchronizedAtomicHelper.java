/*
 * Performs the compare-and-set and get-and-clear steps a future needs by locking on the future
 * object itself rather than using atomic primitives. Updates to waiters, listeners and value
 * happen inside synchronized(future), so they stay consistent only with other writers that lock
 * the same object. The remaining overrides report version 1 and no record support, and reading
 * from a buffer works only for zero bytes.
 */
package com.ixvonix.lib;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class SynchronizedAtomicHelper extends JsonElementBase {
    @Override
    public final void setNext(WaiterNode node, WaiterNode next) {
        node.next = next;
    }

    @Override
    public final void setThread(WaiterNode node, Thread newThread) {
        node.thread = newThread;
    }

    @Override
    public final int getInitialState() {
        return 0;
    }

    @Override
    public final boolean compareAndSetWaiters(FutureBase future, WaiterNode expect, WaiterNode update) {
        synchronized (future) {
            // Compares by reference, so an equal but distinct node fails: expecting A while
            // waiters holds B returns false and leaves B in place.
            if (future.waiters != expect) {
                return false;
            } else {
                future.waiters = update;
                return true;
            }
        }
    }

    @Override
    public final boolean compareAndSetListener(FutureBase future, ListenerNode expect, ListenerNode update) {
        synchronized (future) {
            if (future.listeners != expect) {
                return false;
            } else {
                future.listeners = update;
                return true;
            }
        }
    }

    @Override
    public final boolean compareAndSetValue(FutureBase future, Object expect, Object update) {
        synchronized (future) {
            if (future.value != expect) {
                return false;
            } else {
                future.value = update;
                return true;
            }
        }
    }

    @Override
    public final ListenerNode getAndClearListener(FutureBase future) {
        // Swaps in the CLEARED sentinel and returns what was there; when it is already CLEARED it
        // is returned unchanged, so a second caller gets CLEARED.
        ListenerNode prev= ListenerNode.CLEARED;
        synchronized (future) {
            ListenerNode listeners;
            listeners = future.listeners;
            if (listeners != prev) {
                future.listeners = prev;
            }
            return listeners;
        }
    }

    @Override
    public final WaiterNode getAndClearWaiters(FutureBase future) {
        // Same swap as for listeners, using the waiter list's own CLEARED sentinel.
        WaiterNode prev = WaiterNode.CLEARED;
        synchronized (future) {
            WaiterNode waiters = future.waiters;
            if (waiters !=prev) {
                future.waiters = prev;
            }
            return waiters;
        }
    }

    @Override
    public final int getVersion() {
        return 1;
    }

    /**
     * With no record support reported, the three record methods below throw if called anyway.
     */
    @Override
    public final boolean isRecordSupported() {
        return false;
    }

    @Override
    public final boolean isRecord(Class clazz) {
        return false;
    }

    @Override
    public final String[] getRecordComponentNames(Class clazz) {
        throw new UnsupportedOperationException("Records are not supported on this JVM, this method should not be called");
    }

    @Override
    public final Constructor getCanonicalConstructor(Class clazz) {
        throw new UnsupportedOperationException("Records are not supported on this JVM, this method should not be called");
    }

    @Override
    public final Method getAccessorMethod(Field field, Class fieldType) {
        throw new UnsupportedOperationException("Records are not supported on this JVM, this method should not be called");
    }

    @Override
    public final int readFromBuffer(byte[] src, int srcIndex, int bytesCount) {
        // A zero-length read returns 0; any other count throws, so no bytes are ever read.
        if (bytesCount == 0) return 0;
        throw new IllegalStateException("Cannot read in this state");
    }
}
