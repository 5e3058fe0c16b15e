// Stand-in for a piece of the Firebase datatransport runtime's dependency graph (datatransport is not served):
// the built graph: executor, context, backend registry, event store schema and store, runtime.
package com.ixvonix.lib;

public final class ServiceComponent {
    public DependencyProvider executor;
    public AppContextProvider contextProvider;
    public DependencyProvider registry;
    public SchemaFactory schema;
    public DependencyProvider store;
    public DependencyProvider runtime;
}
