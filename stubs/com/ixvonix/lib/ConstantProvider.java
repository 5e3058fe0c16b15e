// Stand-in for a piece of the Firebase datatransport runtime's dependency graph (datatransport is not served):
// a fixed value.
package com.ixvonix.lib;

public final class ConstantProvider implements DependencyProvider {
    public final Object value;

    public ConstantProvider(Object value) {
        this.value = value;
    }

    @Override
    public Object get() {
        return value;
    }
}
