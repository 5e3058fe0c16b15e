// Stand-in for InMobi's internal class com.inmobi.media.wa (obfuscated name, in no served library): the
// answers of its web view's JavaScript and geolocation dialogs, as the project's click listeners call them.
package com.inmobi.media;

import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JsResult;

public final class wa {
    private wa() {
    }

    /** Geolocation prompt answered yes: the origin may use the location for this session. */
    public static void a(GeolocationPermissions.Callback callback, String origin, DialogInterface dialog, int which) {
        callback.invoke(origin, true, false);
    }

    /** Geolocation prompt answered no. */
    public static void b(GeolocationPermissions.Callback callback, String origin, DialogInterface dialog, int which) {
        callback.invoke(origin, false, false);
    }

    /** JavaScript dialog confirmed. */
    public static void a(JsResult result, DialogInterface dialog, int which) {
        result.confirm();
    }

    /** JavaScript dialog confirmed (its other positive button). */
    public static void b(JsResult result, DialogInterface dialog, int which) {
        result.confirm();
    }

    /** JavaScript dialog cancelled. */
    public static void c(JsResult result, DialogInterface dialog, int which) {
        result.cancel();
    }

    /** Touch on the ad's web view: the stand-in leaves it unconsumed. */
    public static boolean a(View view, MotionEvent event) {
        return false;
    }
}
