// Stand-in for a piece of the Firebase datatransport runtime's dependency graph (datatransport is not served):
// the backend registry.
package com.ixvonix.lib;

public final class RegistryFactory implements DependencyProvider {
    public final AppContextProvider context;
    public final ContextFactory creationContext;

    public RegistryFactory(AppContextProvider context, ContextFactory creationContext) {
        this.context = context;
        this.creationContext = creationContext;
    }

    @Override
    public Object get() {
        return this;
    }
}
