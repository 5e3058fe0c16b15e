// Stand-in for com.facebook.appevents.i, a one-letter helper class not in any served library: log
// calls (tag, message) at several levels, shown when com.facebook.shimmer.e.a is on, and the
// resource id lookup by name.
package com.facebook.appevents;

import android.content.res.Resources;
import android.util.Log;

import com.facebook.shimmer.e;

public final class i {
    /** The application context kept by the app's context helper (AppUtils.ensureAppContext). */
    public static android.content.Context a;

    private i() {
    }

    /** Debug log. */
    public static void c(String tag, String message) {
        if (e.a) Log.d(tag, message);
    }

    /** Info log. */
    public static void e(String tag, String message) {
        if (e.a) Log.i(tag, message);
    }

    /** Verbose log. */
    public static void q(String tag, String message) {
        if (e.a) Log.v(tag, message);
    }

    /** Debug log of a computed value. */
    public static void B(String tag, String message) {
        if (e.a) Log.d(tag, message);
    }

    /** Warning log. */
    public static void C(String tag, String message) {
        if (e.a) Log.w(tag, message);
    }

    /** Error log with its throwable. */
    public static void D(String tag, String message, Throwable throwable) {
        if (e.a) Log.e(tag, message, throwable);
    }

    /** The id of the resource with this name and type in the package, or 0. */
    public static int m(Resources resources, String name, String type, String packageName) {
        return resources.getIdentifier(name, type, packageName);
    }

    /**
     * The task listeners' default for a tapped point on a task card: both must be given, and
     * nothing else happens.
     */
    public static void s(Object brief, android.graphics.Point point) {
        if (brief == null || point == null) {
            throw new NullPointerException(brief == null ? "brief" : "point");
        }
    }

    /** A length in pixels as density-independent pixels, rounded. */
    public static int f(int pixels, android.content.Context context) {
        return Math.round(pixels / context.getResources().getDisplayMetrics().density);
    }
}
