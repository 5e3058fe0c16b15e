// Stand-in for com.mbridge.msdk.foundation.tools.o0, the Mintegral SDK's logger: messages go to
// logcat.
package com.mbridge.msdk.foundation.tools;

import android.util.Log;

public final class o0 {
    private o0() {
    }

    public static void a(String tag, String message) {
        Log.d(tag, message);
    }
}
