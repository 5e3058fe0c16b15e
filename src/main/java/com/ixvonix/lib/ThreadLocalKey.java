/*
 * A coroutine context key identified by the ThreadLocal it wraps: equals compares the wrapped
 * ThreadLocals, and hashCode uses that ThreadLocal's hash so that keys which are equal also hash
 * alike.
 */
package com.ixvonix.lib;

public final class ThreadLocalKey implements kotlin.coroutines.CoroutineContext.Key {
    public final ThreadLocal threadLocal;

    public ThreadLocalKey(ThreadLocal threadLocal) {
        this.threadLocal = threadLocal;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThreadLocalKey)) {
            return false;
        }
        ThreadLocalKey otherKey = (ThreadLocalKey) other;
        if (!Intrinsics.j(threadLocal, otherKey.threadLocal)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null ThreadLocal would make this throw NullPointerException.
        return threadLocal.hashCode();
    }

    @Override
    public final String toString() {
        return "ThreadLocalKey(threadLocal=" + threadLocal + ")";
    }
}
