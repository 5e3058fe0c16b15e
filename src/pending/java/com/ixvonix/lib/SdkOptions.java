/*
 * Holds one enabled flag per instance, plus process-wide objects created once when the class
 * loads: a ServiceClient, an AnalyticsLogger and a logger tagged "HttpRedirect".
 */
package com.ixvonix.lib;

public final class SdkOptions {
    public static final ServiceClient redirectHolder = new ServiceClient();
    public static final TagLogger2 httpRedirectTag;
    public static final AnalyticsLogger defaultHolder;
    public final boolean enabled;

    public SdkOptions(boolean enabled) {
        this.enabled = enabled;
    }

    static {
        TagLogger2 tagLogger2 = new TagLogger2("HttpRedirect");
        httpRedirectTag = tagLogger2;
        defaultHolder = new AnalyticsLogger();
    }
}
