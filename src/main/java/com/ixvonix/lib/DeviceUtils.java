/*
 * Static Android helpers: dp-to-pixel conversion, a per-install identifier stored in the default
 * shared preferences under "DEVICE_UID", process uptime rounded to hours, the status bar height, a
 * short vibration, a library display setting and opening URLs. getCachedDeviceUid keeps the
 * identifier from getDeviceUid in the static cachedUid. Both are static synchronized, so they
 * share the class lock and the nested call is reentrant. openUrl builds a view intent and routes
 * it through startActivitySafely.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Process;
import android.os.SystemClock;
import android.os.Vibrator;
import android.text.TextUtils;

import androidx.preference.PreferenceManager;

import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import java.util.UUID;

public abstract class DeviceUtils {
    public static boolean firstRun = true;
    public static String cachedUid = null;
    public static final byte[] uidKey = new byte[]{55, 122, -68, -81, 39, 28};

    /**
     * Uses the system display density, not a context's, so at density 2.0 an input of 16 becomes
     * 32.0.
     */
    public static final float dpToPx(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * Synchronized so two threads that both find no stored value cannot each create a different
     * identifier. A null stored value and an empty one both count as missing.
     */
    public static final synchronized String getDeviceUid(Context context) {
        Intrinsics.t(context, "context");
        String string = PreferenceManager.getDefaultSharedPreferences(context).getString("DEVICE_UID", null);
        if (TextUtils.isEmpty(string)) {
            String uuid = UUID.randomUUID().toString();
            Intrinsics.s(uuid, "randomUUID().toString()");
            string = StringUtils.replace(uuid, "-", "", false);
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
            editor.putString("DEVICE_UID", string);
            // apply() writes to disk asynchronously, but later reads in this process already see
            // the new value.
            editor.apply();
        }
        return string;
    }

    // Seconds since application start, rounded up to the next whole hour
    public static final int getElapsedHours() {
        // The application starts with its process; both times are on the elapsed-realtime clock.
        long now = SystemClock.elapsedRealtime();
        long l = Process.getStartElapsedRealtime();
        // Example: 5400 s gives (1 + 1) * 3600 = 7200; exactly 3600 s also gives 7200, and 0 s
        // gives 3600.
        return ((((int) ((now - l) / 1000)) / 3600) + 1) * 3600;
    }

    public static final int getStatusBarHeight(Context context) {
        Intrinsics.t(context, "context");
        Resources resources = context.getResources();
        Resources lookupResources = context.getResources();
        Intrinsics.s(lookupResources, "context.resources");
        // getDimensionPixelSize throws Resources.NotFoundException if the id it receives does not
        // name a dimension resource.
        return resources.getDimensionPixelSize(com.facebook.appevents.i.m(lookupResources, "status_bar_height", "dimen", "android"));
    }

    public static final synchronized String getCachedDeviceUid(Context context) {
        Intrinsics.t(context, "context");
        // Once a non-blank value is cached, later calls return it without reading the preferences.
        if (cachedUid == null || StringUtils.isBlank(cachedUid)) {
            cachedUid = getDeviceUid(context);
        }
        String uid = cachedUid;
        return uid != null ? uid : "Invalid UID";
    }

    // The short vibration when a colour or picture is finished (preference "prefFinishedVibration").
    public static final void prefetchData(Context context) {
        Intrinsics.t(context, "context");
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // A missing service, or a device without a vibrator, is skipped rather than vibrated.
        if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.vibrate(50L);
        }
    }

    public static void setCompleteInLibraryMode(Context context, String mode) {
        boolean show;
        // The raw mode is stored first, so it is kept even when the return below skips the
        // boolean.
        AnalyticsLogger.putString(context, "prefShowCompleteInLibrarySubjectType", mode);
        if (Intrinsics.j(mode, "on")) {
            show = true;
        } else if (!Intrinsics.j(mode, "off")) {
            return;
        } else {
            show = false;
        }
        AnalyticsLogger.putBoolean(context, "prefShowCompleteInLibrary", show);
    }

    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        context.startActivity(intent);
    }

    public static boolean openUrl(Context context, String url) {
        // Stays false for a null URL, or when starting the activity throws, such as
        // ActivityNotFoundException when no app can handle the URI.
        boolean opened = false;
        if (url != null) {
            try {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                intent.setData(Uri.parse(url));
                intent.setFlags(268435456);
                startActivitySafely(context, intent);
                opened = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return opened;
    }
}
