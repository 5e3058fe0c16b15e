// Stand-in for com.mbridge.msdk.setting.h, the Mintegral SDK's settings store: no settings are
// fetched, so every app id has none.
package com.mbridge.msdk.setting;

public class h {
    public g d(String appId) {
        return null;
    }
}
