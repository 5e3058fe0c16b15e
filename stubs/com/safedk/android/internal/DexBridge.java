// Stand-in for SafeDK's com.safedk.android.internal.DexBridge (its hook into Application.onCreate).
package com.safedk.android.internal;

import android.app.Application;

public class DexBridge {
    public static void appClassOnCreateBefore(Application application) {
        // SafeDK starts its monitoring here; the stand-in has nothing to start.
    }
}
