// Stand-in for InMobi's internal class com.inmobi.media.M9 (obfuscated name, in no served library): the members the
// project's runnables call. The ad SDK is absent, so each step does nothing.
package com.inmobi.media;

import android.content.Context;

public class M9 {
    public static void a(Context context, boolean flag) {
    }
}
