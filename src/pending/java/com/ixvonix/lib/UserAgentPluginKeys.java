/*
 * Holds a static plugin key, created once at class load, under the Ktor UserAgent plugin name.
 */
package com.ixvonix.lib;

public abstract class UserAgentPluginKeys {
    public static final PluginKey pluginKey = CoroutineLauncher.createPluginKey("io.ktor.client.plugins.UserAgent");
}
