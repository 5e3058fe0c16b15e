// Stand-in for a piece of the Firebase datatransport runtime's dependency graph (datatransport is not served):
// the creation context of the backends: app context, clock and settings.
package com.ixvonix.lib;

public final class ContextFactory implements DependencyProvider {
    public AppContextProvider context;
    public ClockProvider clock;
    public ConstantProvider config;

    @Override
    public Object get() {
        return this;
    }
}
