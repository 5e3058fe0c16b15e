// Stand-in for a piece of the Firebase datatransport runtime's dependency graph (datatransport is not served):
// a part built from several dependencies; kind tells the parts apart (0: runtime, 1: default scheduler, 2: event store).
package com.ixvonix.lib;

public final class MultiFactory implements DependencyProvider {
    public final Object[] dependencies;
    public final int kind;

    public MultiFactory(Object dependency1, Object dependency2, Object dependency3, Object dependency4, Object dependency5, int kind) {
        this.dependencies = new Object[]{dependency1, dependency2, dependency3, dependency4, dependency5};
        this.kind = kind;
    }

    @Override
    public Object get() {
        return this;
    }
}
