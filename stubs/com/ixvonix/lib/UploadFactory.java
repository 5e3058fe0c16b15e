// Stand-in for a piece of the Firebase datatransport runtime's dependency graph (datatransport is not served):
// the uploader of stored events.
package com.ixvonix.lib;

public final class UploadFactory implements DependencyProvider {
    public final Object[] dependencies;
    public final int kind;

    public UploadFactory(Object dependency1, Object dependency2, Object dependency3, Object dependency4, Object dependency5, Object dependency6, Object dependency7, Object dependency8, Object dependency9, int kind) {
        this.dependencies = new Object[]{dependency1, dependency2, dependency3, dependency4, dependency5, dependency6, dependency7, dependency8, dependency9};
        this.kind = kind;
    }

    @Override
    public Object get() {
        return this;
    }
}
