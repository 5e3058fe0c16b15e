// Stand-in for InMobi's internal class com.inmobi.media.a0 (obfuscated name, in no served library): the members
// the project's runnables call. The ad SDK is absent, so the stand-in has no state to act on and each step does nothing.
package com.inmobi.media;

import android.app.Activity;
import android.view.View;

public final class a0 {
    public static void a(a0 tracker, Activity activity, long timestamp, boolean flag, oa params) {
    }

    public static void a(a0 tracker, View view, long timestamp, boolean flag, oa params) {
    }
}
