// Stand-in for com.facebook.appevents.g, a one-letter helper class not in any served library: the
// checks and view helpers the code calls (context still usable, empty string, not-null, click
// listener, view model lookup, device id, the interstitial show, two Fetch2 core file helpers).
package com.facebook.appevents;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.provider.Settings;
import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public final class g {
    private g() {
    }

    /** Whether the context can still be used for UI work: not null and not a finishing or destroyed activity. */
    public static boolean y(Context context) {
        Context c = context;
        while (c instanceof ContextWrapper && !(c instanceof Activity)) {
            Context base = ((ContextWrapper) c).getBaseContext();
            if (base == null || base == c) break;
            c = base;
        }
        if (c instanceof Activity) {
            Activity activity = (Activity) c;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return context != null;
    }

    /** Whether the string is null or empty. */
    public static boolean z(String s) {
        return s == null || s.isEmpty();
    }

    /** Checks that the value is not null. */
    public static <T> T l(T value) {
        if (value == null) throw new NullPointerException();
        return value;
    }

    /** Sets the click listener of the view. */
    public static void B(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    /** Sets a click listener that hands the clicked view to the action. */
    public static void B(View view, com.ixvonix.lib.UnaryFunction action) {
        view.setOnClickListener(clicked -> action.invoke(clicked));
    }

    /** The view model of this class held by the owner. */
    @SuppressWarnings("unchecked")
    public static Object x(Class<?> type, Object owner) {
        // A context that is no view-model owner (not an activity) gives none.
        if (!(owner instanceof ViewModelStoreOwner)) {
            return null;
        }
        return new ViewModelProvider((ViewModelStoreOwner) owner).get((Class<ViewModel>) type);
    }

    /** The device id (Settings.Secure.ANDROID_ID). */
    @SuppressLint("HardwareIds")
    public static String w(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Loads the full-screen ad of the placement into the app's holder of preloaded ads
     * (AdUnlockManager): "unlock" a MAX rewarded ad, "continue" a MAX interstitial, each on the
     * app's MAX unit. An ad already held is kept and loaded again only when it is not ready.
     */
    public static void A(Context context, String placement) {
        if ("unlock".equals(placement)) {
            com.ixvonix.lib.RewardedAdController held = com.ixvonix.lib.AdUnlockManager.unlockAd;
            if (held == null) {
                held = new com.ixvonix.lib.RewardedAdController();
                held.adUnitId = com.ixvonix.lib.AdUtils.getAdId("max_ad_id_reward_video");
                held.rewardedAd = com.applovin.mediation.ads.MaxRewardedAd.getInstance(held.adUnitId, context);
                held.rewardedAd.setListener(held.adListener);
                com.ixvonix.lib.AdUnlockManager.unlockAd = held;
            }
            if (!held.isAdReady()) held.loadAd();
        } else if ("continue".equals(placement)) {
            com.ixvonix.lib.InterstitialAdWrapper2 held = com.ixvonix.lib.AdUnlockManager.continueAd;
            if (held == null) {
                held = new com.ixvonix.lib.InterstitialAdWrapper2();
                held.adUnitId = com.ixvonix.lib.AdUtils.getAdId("max_ad_id_interstitial");
                held.interstitialAd = new com.applovin.mediation.ads.MaxInterstitialAd(held.adUnitId, context);
                held.interstitialAd.setListener(held.adListener);
                com.ixvonix.lib.AdUnlockManager.continueAd = held;
            }
            if (!held.isAdReady()) held.loadAd();
        }
    }

    /** Whether the full-screen ad of the placement is loaded (AdUnlockManager.canShow). */
    public static boolean isReady(String placement) {
        return com.ixvonix.lib.AdUnlockManager.canShow(placement);
    }

    /**
     * Shows the unlock rewarded ad that is ready (callers check AdUnlockManager.canShow("unlock")
     * first and set its listener with setUnlockListener).
     */
    public static void G() {
        com.ixvonix.lib.AdUnlockManager.INSTANCE.consumeAd(null, "unlock", false);
    }

    /** The lifecycle owner behind the context (unwrapping context wrappers), or null if there is none. */
    public static androidx.lifecycle.LifecycleOwner q(Context context) {
        Context c = context;
        while (c != null) {
            if (c instanceof androidx.lifecycle.LifecycleOwner) return (androidx.lifecycle.LifecycleOwner) c;
            if (!(c instanceof ContextWrapper)) break;
            Context base = ((ContextWrapper) c).getBaseContext();
            if (base == c) break;
            c = base;
        }
        return null;
    }

    /**
     * Shows the rewarded ad of the placement that isReady reported; the ad stand-in has no ad to
     * show.
     */
    public static void showRewardedAd(String placement, boolean rewarded) {
    }
    /**
     * Fetch2's getRequestForDownload (fetch2core): the request a stored download was made from, for
     * the HTTP method given; the stand-in Request keeps the address and the download's id as file.
     */
    public static com.tonyodev.fetch2.Request t(com.tonyodev.fetch2.Download download, String method) {
        return new com.tonyodev.fetch2.Request(download.getUrl(), String.valueOf(download.getId()));
    }

    /**
     * Fetch2's deleteAllInFolderForId (fetch2core): deletes the temporary part files of the download
     * (named "<id>.<part>...") in the folder; a missing folder is left alone.
     */
    public static void n(int id, String folder) {
        java.io.File dir = new java.io.File(folder);
        java.io.File[] files = dir.listFiles();
        if (files == null) return;
        String prefix = id + ".";
        for (java.io.File file : files) {
            if (file.getName().startsWith(prefix)) {
                file.delete();
            }
        }
    }
}
