package com.ixvonix.lib;

import java.util.ArrayDeque;

/**
 * A bounded pool of reusable instances. Subclasses make new instances and say how a returned
 * instance is checked and cleared; at most capacity idle instances are kept.
 */
public abstract class ObjectPool2<T> {
    public final int capacity;
    private final ArrayDeque<T> idle;

    public ObjectPool2(int capacity) {
        this.capacity = capacity;
        this.idle = new ArrayDeque<>();
    }

    /** Makes a new instance when the pool has none idle. */
    public abstract T produceInstance();

    /** Prepares a returned instance for its next borrower. */
    public T clearInstance(T instance) {
        return instance;
    }

    /** Throws when an instance does not belong in this pool. */
    public void validateInstance(T instance) {
    }

    /** Takes an idle instance, or makes a new one. */
    public final T borrow() {
        T instance;
        synchronized (idle) {
            instance = idle.poll();
        }
        if (instance == null) {
            return produceInstance();
        }
        validateInstance(instance);
        return instance;
    }

    /** Gives an instance back; it is kept for reuse while the pool has room. */
    public final void recycle(T instance) {
        validateInstance(instance);
        T cleared = clearInstance(instance);
        synchronized (idle) {
            if (idle.size() < capacity) {
                idle.push(cleared);
            }
        }
    }
}
