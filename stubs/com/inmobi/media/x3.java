// Stand-in for InMobi's internal class com.inmobi.media.x3 (obfuscated name, in no served library): the
// touch handlers the project's listener calls. The ad SDK is absent, so no touch is consumed.
package com.inmobi.media;

import android.view.MotionEvent;
import android.view.View;

public final class x3 {
    public static boolean a(x3 owner, View view, MotionEvent event) {
        return false;
    }

    public static boolean b(x3 owner, View view, MotionEvent event) {
        return false;
    }

    public static boolean c(x3 owner, View view, MotionEvent event) {
        return false;
    }

    public static boolean d(x3 owner, View view, MotionEvent event) {
        return false;
    }
}
