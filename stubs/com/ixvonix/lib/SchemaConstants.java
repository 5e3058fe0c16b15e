// Stand-in for a piece of the Firebase datatransport runtime's dependency graph (datatransport is not served):
// the event store's schema version.
package com.ixvonix.lib;

public final class SchemaConstants {
    public static final ConstantProvider PROVIDER = new ConstantProvider(Integer.valueOf(7));

    private SchemaConstants() {
    }
}
