// Stand-in for com.mbridge.msdk.foundation.controller.c, the Mintegral SDK's controller singleton;
// b() is the app id it was set up with (none here).
package com.mbridge.msdk.foundation.controller;

public final class c {
    private static final c INSTANCE = new c();
    private String appId;

    private c() {
    }

    public static c m() {
        return INSTANCE;
    }

    public String b() {
        return appId;
    }

    /** The context the SDK was set up with (none here). */
    public android.content.Context d() {
        return null;
    }
}
