// Stand-in for a piece of the Firebase datatransport runtime's dependency graph (datatransport is not served):
// the event store's size limit in bytes.
package com.ixvonix.lib;

public final class StoreConfig {
    public static final StaticProvider PROVIDER = new StaticProvider(Long.valueOf(10L * 1024 * 1024));

    private StoreConfig() {
    }
}
