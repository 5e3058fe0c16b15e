// Stand-in for sg.bigo.ads.common.t.a, the Bigo Ads SDK's logger: (mode, level, tag, message)
// lines go to logcat at the given level.
package sg.bigo.ads.common.t;

import android.util.Log;

public final class a {
    private a() {
    }

    public static void a(int mode, int level, String tag, String message) {
        Log.println(level >= Log.VERBOSE && level <= Log.ASSERT ? level : Log.DEBUG, tag, message);
    }
}
