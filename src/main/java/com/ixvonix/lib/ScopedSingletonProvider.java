/*
 * Caches the first result of a wrapped Provider using double-checked locking. While instance holds
 * the UNINITIALIZED sentinel, get() locks, asks the provider once, stores the result and drops the
 * provider reference; later calls return the stored value without locking.
 */
package com.ixvonix.lib;

public final class ScopedSingletonProvider implements Provider {
    public static final Object UNINITIALIZED = new Object();
    public volatile Object instance;
    public volatile Provider provider;

    @Override
    public final Object get() {
        Object currentInstance = this.instance;
        Object uninitialized = UNINITIALIZED;
        if (currentInstance == uninitialized) {
            synchronized (this) {
                // Re-read under the lock, because another thread may have stored the value between
                // the first check and acquiring the monitor.
                currentInstance = this.instance;
                if (currentInstance == uninitialized) {
                    currentInstance = this.provider.get();
                    // Read again after provider.get(), since a reentrant get() on the same thread
                    // inside the provider may already have stored a value; a different stored
                    // value raises IllegalStateException.
                    Object previousInstance = this.instance;

                    if (previousInstance != uninitialized && previousInstance != currentInstance) {
                        throw new IllegalStateException(
                                "Scoped provider was invoked recursively returning different results: "
                                        + previousInstance + " & " + currentInstance
                                        + ". This is likely due to a circular dependency."
                        );
                    }

                    this.instance = currentInstance;
                    // Nulling the provider releases it; it is never consulted again once instance
                    // holds a real value.
                    this.provider = null;
                }
            }
        }
        return currentInstance;
    }
}
