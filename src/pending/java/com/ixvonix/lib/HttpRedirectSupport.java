/*
 * Holds the Ktor redirect plugin key and a set containing the methods GET and HEAD, and tests
 * whether a status code counts as a redirect.
 */
package com.ixvonix.lib;

import java.util.Set;

public abstract class HttpRedirectSupport {
    public static final PluginKey REDIRECT_PLUGIN;
    public static final Set REDIRECT_STATUSES;

    static {
        HttpMethod getMethod = HttpMethod.GET;
        REDIRECT_STATUSES = Intrinsics.setOf(new HttpMethod[]{HttpMethod.GET, HttpMethod.HEAD});
        REDIRECT_PLUGIN = CoroutineLauncher.createPluginKey("io.ktor.client.plugins.HttpRedirect");
    }

    /**
     * Compares numeric values and returns true only for 301, 302, 303, 307 and 308, so, for
     * example, 304 Not Modified returns false.
     */
    public static final boolean isRedirect(HttpStatusCode httpStatusCode) {
        int value = httpStatusCode.value;
        if (value == HttpStatusCode.MovedPermanently.value) {
            return true;
        }
        if (value == HttpStatusCode.Found.value) {
            return true;
        }
        if (value == HttpStatusCode.TemporaryRedirect.value) {
            return true;
        }
        if (value == HttpStatusCode.PermanentRedirect.value) {
            return true;
        }
        return value == HttpStatusCode.SeeOther.value;
    }
}
