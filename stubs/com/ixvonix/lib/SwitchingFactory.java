// Stand-in for a piece of the Firebase datatransport runtime's dependency graph (datatransport is not served):
// a dependency chosen by kind (0: the clock, 1: the package name).
package com.ixvonix.lib;

public final class SwitchingFactory implements DependencyProvider {
    public final Object[] dependencies;
    public final int kind;

    public SwitchingFactory(Object dependency1, int kind) {
        this.dependencies = new Object[]{dependency1};
        this.kind = kind;
    }

    @Override
    public Object get() {
        return this;
    }
}
