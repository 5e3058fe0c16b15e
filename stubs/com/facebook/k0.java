// Stand-in for com.facebook.k0, the Facebook SDK's install referrer callback (obfuscated): told the
// referrer once the install referrer client has read it; stores it where the SDK reads it back.
package com.facebook;

public final class k0 {
    public k0() {
    }

    public void a(String referrer) {
        if (referrer == null) {
            return;
        }
        FacebookSdk.getApplicationContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0)
                .edit()
                .putString("install_referrer", referrer)
                .putBoolean("is_referrer_updated", true)
                .apply();
    }
}
