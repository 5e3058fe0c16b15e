// Stand-in for a piece of the Firebase datatransport runtime's dependency graph (datatransport is not served):
// a fixed setting of the event store.
package com.ixvonix.lib;

public final class StaticProvider implements DependencyProvider {
    public final Object value;

    public StaticProvider(Object value) {
        this.value = value;
    }

    @Override
    public Object get() {
        return value;
    }
}
