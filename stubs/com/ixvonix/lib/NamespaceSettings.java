// Stand-in for Fetch2's per-namespace database settings (the library is not served; renamed in the
// app's package): the namespace whose downloads database is opened.
package com.ixvonix.lib;

public class NamespaceSettings {
    public final String namespace;

    public NamespaceSettings(String namespace) {
        this.namespace = namespace;
    }
}
