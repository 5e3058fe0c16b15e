// Stand-in for InMobi's internal class com.inmobi.media.N6 (obfuscated name, in no served library): the members
// the project's runnables call. The ad SDK is absent, so the stand-in has no state to act on and each step does nothing.
package com.inmobi.media;

import android.view.MotionEvent;
import android.view.View;

public class N6 {
    /** Touch on an ad view: the stand-in leaves it unconsumed. */
    public static boolean a(View view, MotionEvent event) {
        return false;
    }
}
