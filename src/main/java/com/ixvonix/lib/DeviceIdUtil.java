package com.ixvonix.lib;

import android.content.Context;
import android.content.res.Resources;
import android.provider.Settings;

/** Device id, screen units and the stored A/B subject type. */
public final class DeviceIdUtil {
    private DeviceIdUtil() {
    }

    /** The Android id, or "" when the system has none. */
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** Keeps the "show complete in library" test group ("on", "off" or "ignore"). */
    public static void saveSubjectType(Context context, String type) {
        AnalyticsUtils.savePreference("prefShowCompleteInLibrarySubjectType", type);
    }

    public static float dpToPx(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
