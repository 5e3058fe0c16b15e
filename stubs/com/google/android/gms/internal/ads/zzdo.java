// Stand-in for com.google.android.gms.internal.ads.zzdo, the Google Mobile Ads SDK's internal
// logger: messages go to logcat.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class zzdo {
    private zzdo() {
    }

    public static void zzf(String tag, String message) {
        Log.w(tag, message);
    }
}
