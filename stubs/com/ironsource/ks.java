// Stand-in for ironSource's internal class com.ironsource.ks (obfuscated name, in no served library):
// b answers a web view's permission request; the ad SDK is absent, so the request is denied.
package com.ironsource;

import android.webkit.PermissionRequest;

public class ks {
    public static void b(PermissionRequest request, String permission) {
        if (request != null) {
            request.deny();
        }
    }
}
