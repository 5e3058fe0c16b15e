// Stand-in for the Moloco SDK's internal device helper com.moloco.sdk.internal.publisher.i0 (called members only).
package com.moloco.sdk.internal.publisher;

import android.content.Context;
import android.graphics.BitmapRegionDecoder;
import android.preference.PreferenceManager;

import com.ixvonix.lib.AppContext;
import com.ixvonix.lib.PlatformApiHelper;

import java.io.IOException;

public final class i0 {

    /** True on tablet-sized screens: the smallest width is at least 600dp. */
    public static boolean L(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    /** An int of the app's default preferences; 0 when it was never written. */
    public static int B(String key) {
        Context context = AppContext.get();
        return context == null ? 0 : PreferenceManager.getDefaultSharedPreferences(context).getInt(key, 0);
    }

    /**
     * The ad unit id kept under an ad's name (a string resource of that name, e.g.
     * "max_ad_id_banner"); null when the build has none.
     */
    public static String H(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? null : context.getString(id);
    }

    /** The app's own version code, or 0 when the package manager does not know it. */
    @SuppressWarnings("deprecation")
    public static int I(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /** Copies a download into a database row (Fetch2's toDownloadInfo under this name). */
    public static void P(com.tonyodev.fetch2.Download download, com.tonyodev.fetch2.database.DownloadInfo info) {
        info.id = download.getId();
        info.url = download.getUrl();
        info.networkType = download.getNetworkType();
    }

    /** Reads the Ignite service's version answer ({"supported": ..., "version": ...}). */
    public static com.ixvonix.lib.ServiceVersion d(org.json.JSONObject json) {
        return new com.ixvonix.lib.ServiceVersion(json.optBoolean("supported"), json.optString("version"));
    }

    /** A region decoder over the first length bytes of an image; null when they are no image. */
    public static BitmapRegionDecoder x(int length, byte[] data) {
        try {
            return PlatformApiHelper.createRegionDecoder(length, data);
        } catch (IOException e) {
            return null;
        }
    }

    /** A region decoder over the image file at path; null when there is none there. */
    public static BitmapRegionDecoder y(String path) {
        try {
            return BitmapRegionDecoder.newInstance(path, false);
        } catch (IOException e) {
            return null;
        }
    }
}
