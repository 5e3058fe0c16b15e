/*
 * Keys for the HTTP client call-validator plugin, named by its Ktor class name, and for an
 * expect-success attribute.
 */
package com.ixvonix.lib;

public abstract class HttpPluginKeys {
    public static final PluginKey httpCallValidatorKey = CoroutineLauncher.createPluginKey("io.ktor.client.plugins.HttpCallValidator");
    public static final TagLogger2 expectSuccessKey = new TagLogger2("ExpectSuccessAttributeKey");
}
