// Stand-in for com.mbridge.msdk.foundation.tools.t0 (Mintegral SDK, not served): its dp-to-pixel
// conversion, done with the context's display density.
package com.mbridge.msdk.foundation.tools;

import android.content.Context;

public final class t0 {
    private t0() {
    }

    public static int a(Context context, float dp) {
        if (context == null) {
            return (int) dp;
        }
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
