// Stand-in for a piece of the Firebase datatransport runtime's dependency graph (datatransport is not served):
// the schema manager of the event store.
package com.ixvonix.lib;

public final class SchemaFactory implements DependencyProvider {
    public final AppContextProvider context;
    public final ClockProvider clock;
    public final ConstantProvider schemaVersion;

    public SchemaFactory(AppContextProvider context, ClockProvider clock, ConstantProvider schemaVersion) {
        this.context = context;
        this.clock = clock;
        this.schemaVersion = schemaVersion;
    }

    @Override
    public Object get() {
        return this;
    }
}
