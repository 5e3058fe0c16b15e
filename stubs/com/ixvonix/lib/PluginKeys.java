// Stands in for ktor's plugin attribute keys (the ktor client is not served).
package com.ixvonix.lib;

public final class PluginKeys {
    /** The client attribute that maps each installed plugin's key to its instance. */
    public static final String INSTALLED_PLUGINS = "ApplicationPluginRegistry";

    private PluginKeys() {
    }
}
