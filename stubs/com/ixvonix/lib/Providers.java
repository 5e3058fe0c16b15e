// Stand-in for a piece of the Firebase datatransport runtime's dependency graph (datatransport is not served):
// wraps a provider so it builds its dependency once.
package com.ixvonix.lib;

public final class Providers {
    private Providers() {
    }

    public static DependencyProvider cached(final DependencyProvider provider) {
        return new DependencyProvider() {
            private volatile Object instance;

            @Override
            public Object get() {
                Object result = instance;
                if (result == null) {
                    synchronized (this) {
                        result = instance;
                        if (result == null) {
                            result = provider.get();
                            instance = result;
                        }
                    }
                }
                return result;
            }
        };
    }
}
