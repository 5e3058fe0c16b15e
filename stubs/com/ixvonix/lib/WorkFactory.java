// Stand-in for a piece of the Firebase datatransport runtime's dependency graph (datatransport is not served):
// the work scheduler (kind 2: JobScheduler based).
package com.ixvonix.lib;

public final class WorkFactory implements DependencyProvider {
    public final Object[] dependencies;
    public final int kind;

    public WorkFactory(Object dependency1, Object dependency2, Object dependency3, Object dependency4, int kind) {
        this.dependencies = new Object[]{dependency1, dependency2, dependency3, dependency4};
        this.kind = kind;
    }

    @Override
    public Object get() {
        return this;
    }
}
