/*
 * Holds the plugin key named after Ktor's HttpPlainText client plugin.
 */
package com.ixvonix.lib;

public abstract class HttpPlainTextPlugin {

    public static final PluginKey plainTextPluginKey = CommonFunctions.createPluginKey("io.ktor.client.plugins.HttpPlainText");
}
