/*
 * Resolves ad unit ids by ad name, maps placements to analytics suffixes, and checks or shows the
 * ads of a placement given as an ordered list of AdEntry items, each a type plus an id. Readiness
 * checks and showAd switch on the entry type's ordinal: 1 goes through the application's
 * AppOpenManager, 3 and 5 through the maps of the shared AdCache.instance, and 2 (native) counts
 * only for readiness. showAd walks the list in order and returns at the first interstitial or
 * app-open ad it shows, or at the first cached rewarded id it reloads. Loading a placement goes
 * through AdLoader2 with an AdPreloader listener, and the screen-facing wrappers at the end
 * delegate to these methods or to AdUnlockManager.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.norsalix.art.PaintingApplication;
import com.norsalix.art.ad.AppOpenManager;

import java.util.HashMap;
import java.util.List;

public final class AdUtils {
    /**
     * Ad names in a fixed order, set once by the static initializer when the class loads.
     */
    public static final List AD_IDS;
    /**
     * Maps an ad name to its resolved id and is filled lazily by getAdId; only non-null ids are
     * stored, and each write locks the map itself.
     */
    public static final HashMap adCache;

    /**
     * Returns the id for an ad name and runs the lookup only on a cache miss. A null lookup result
     * yields "" and is not stored, so the next call for that name runs the lookup again.
     */
    public static final String getAdId(String str) {
        NullChecks.checkParameter(str, "adName");
        Context context = AppContext.getContext();
        HashMap hashMap = adCache;
        Object cached = hashMap.get(str);
        if (cached == null) {
            cached = com.moloco.sdk.internal.publisher.i0.H(context, str);
            if (cached != null) {
                synchronized (hashMap) {
                    hashMap.put(str, cached);
                }
            } else {
                cached = "";
            }
        }
        return (String) cached;
    }

    /**
     * Maps a placement to the suffix that showAd puts into its interstitial show event: "splash"
     * gives "_OpenScreen" and "unlock_new" gives "_NewCard". Any placement not listed gives null,
     * and showAd then tracks no event.
     */
    public static String getAdSuffix(String str) {
        NullChecks.checkParameter(str, "adPlace");
        switch (str) {
            case "back":
                return "_Back";
            case "hint":
                return "_Hint";
            case "finish":
                return "_Finish";
            case "continue":
                return "_Continue";
            case "splash":
                return "_OpenScreen";
            case "my_work_continue":
                return "_MyWork_Continue";
            case "unlock":
                return "_SpecialCard";
            case "unlock_new":
                return "_NewCard";
            case "achievement":
                return "_Achievement";
            default:
                return null;
        }
    }

    /**
     * True if any entry's ad is ready. Ordinal 1 is app open, 2 needs AdState.adsEnabled, 3 is
     * interstitial and 5 is rewarded; other ordinals never count as ready.
     */
    public static boolean hasReadyAd(Activity activity, List<AdEntry> list) {
        NullChecks.checkParameter(activity, "activity");
        NullChecks.checkParameter(list, "adWrappers");
        // Returns at the first ready entry. An empty list, or one where no entry passes its check,
        // gives false.
        for (AdEntry adEntry : list) {
            int ordinal = adEntry.adType.ordinal();
            String adId = adEntry.adId;
            switch (ordinal) {
                case 1: {
                    Application application = activity.getApplication();
                    // Any other Application class, or a null adManager, leaves app-open entries
                    // not ready.
                    PaintingApplication paintingApplication = application instanceof PaintingApplication ? (PaintingApplication) application : null;
                    if (paintingApplication != null) {
                        AppOpenManager manager = paintingApplication.adManager;
                        if (manager != null && manager.isAdAvailable(adId)) {
                            return true;
                        }
                    }
                    break;
                }
                case 2: {
                    AdCache cache = AdCache.instance;
                    // Native readiness is an entry in nativeAds for the id, and it counts only
                    // while ads are enabled; the rewarded case checks its own map without that
                    // flag.
                    if (AdState.adsEnabled && cache.nativeAds.get(adId) != null) {
                        return true;
                    }
                    break;
                }
                case 3: {
                    if (AdCache.instance.hasInterstitial(adId)) {
                        return true;
                    }
                    break;
                }
                case 5: {
                    if (AdCache.instance.rewardedAds.get(adId) != null) {
                        return true;
                    }
                    break;
                }
                default:
                    break;
            }
        }
        return false;
    }

    /**
     * Works like hasReadyAd but checks only the first entry. For [interstitial not loaded,
     * rewarded loaded] this returns false, while hasReadyAd returns true. An empty list gives
     * false.
     */
    public static boolean isAnyAdReady(Activity activity, List<AdEntry> list) {
        NullChecks.checkParameter(activity, "activity");
        NullChecks.checkParameter(list, "adWrappers");
        if (!list.isEmpty()) {
            AdEntry adEntry = list.get(0);
            int ordinal = adEntry.adType.ordinal();
            String adId = adEntry.adId;
            switch (ordinal) {
                case 1: {
                    Application application = activity.getApplication();
                    PaintingApplication paintingApplication = application instanceof PaintingApplication ? (PaintingApplication) application : null;
                    if (paintingApplication != null) {
                        AppOpenManager manager = paintingApplication.adManager;
                        if (manager != null && manager.isAdAvailable(adId)) {
                            return true;
                        }
                    }
                    break;
                }
                case 2: {
                    AdCache cache = AdCache.instance;
                    if (AdState.adsEnabled && cache.nativeAds.get(adId) != null) {
                        return true;
                    }
                    break;
                }
                case 3: {
                    if (AdCache.instance.hasInterstitial(adId)) {
                        return true;
                    }
                    break;
                }
                case 5: {
                    if (AdCache.instance.rewardedAds.get(adId) != null) {
                        return true;
                    }
                    break;
                }
                default:
                    break;
            }
        }
        return false;
    }

    /**
     * AdLoader2 gets the list and false, an AdPreloader for the activity and placement becomes its
     * listener, and start() begins the run.
     */
    public static void runAdChain(Activity activity, String str, List<AdEntry> list) {
        AdLoader2 adLoader = new AdLoader2(list, false);
        adLoader.listener = new AdPreloader(activity, false, str);
        adLoader.start();
    }

    /**
     * Entries whose type is not app open, interstitial or rewarded are skipped, native included.
     * If no entry reaches a return, the loop ends and this method never calls the listener.
     */
    public static void showAd(Activity activity, String str, List<AdEntry> list, AdCallback listener) {
        com.facebook.appevents.i.c("o4", "showAd ".concat(str));
        AppCompanion appCompanion = PaintingApplication.Companion;
        // Pairs the listener with the placement for the interstitial and app-open full-screen
        // callbacks.
        CallbackWrapper callbackWrapper = new CallbackWrapper(listener, str);
        for (AdEntry adEntry : list) {
            int ordinal = adEntry.adType.ordinal();
            String adId = adEntry.adId;
            if (ordinal != 1) {
                if (ordinal != 3) {
                    if (ordinal != 5) {
                        continue;
                    }
                    // A rewarded entry counts only when its id is already in rewardedAds. A new
                    // RewardedAd load then starts for that id, its callback gets the cache, id,
                    // listener, activity and 1, and the method returns without waiting for the
                    // load.
                    AdCache cache = AdCache.instance;
                    if (cache.rewardedAds.get(adId) != null) {
                        new Bundle();
                        AdRequest createAdRequest = new AdRequest.Builder().build();
                        String rewardedId = adEntry.adId;
                        boolean enabled = AdState.adsEnabled;
                        RewardedAd.load(activity, rewardedId, createAdRequest, new RewardedAdLoader2(cache, rewardedId, listener, activity, 1));
                        int count = AdStats.count;
                        // The rewarded and interstitial paths both log code 37 and then their own
                        // code: 38 here, 39 for interstitials.
                        AppHelpers.logEvent(StringBuilderUtil.forCode(37));
                        AppHelpers.logEvent(StringBuilderUtil.forCode(38));
                        return;
                    }
                    continue;
                }
                AdCache cache = AdCache.instance;
                // An interstitial needs ads enabled, a non-empty id and a cached ad; if any of
                // these is missing, the next entry is tried.
                if (!AdState.adsEnabled || TextUtils.isEmpty(adId) || !cache.hasInterstitial(adId)) {
                    continue;
                }
                // The ad is removed from the cache before it is shown, so each loaded interstitial
                // is shown only once. A null result falls through to the next entry.
                InterstitialAd remove = (InterstitialAd) cache.interstitialAds.remove(adId);
                if (remove != null) {
                    remove.setFullScreenContentCallback(new AdFullScreenCallback2(cache, callbackWrapper));
                    remove.show(activity);
                    if (GlobalConfig.DEBUG_MODE) {
                        Log2.logShow("in " + adId);
                    }
                    // For placement "back" the event name is built from "Inter", "_Back" and
                    // "_Show"; a placement with no suffix logs no event.
                    String suffix = getAdSuffix(str);
                    if (suffix != null) {
                        String defaultValue = AnalyticsConstants.value;
                        Analytics2.track("adType", "admob", CommonUtils.concatThree("Inter", suffix, "_Show"));
                    }
                    int count = AdStats.count;
                    AppHelpers.logEvent(StringBuilderUtil.forCode(37));
                    AppHelpers.logEvent(StringBuilderUtil.forCode(39));
                    return;
                }
                continue;
            }
            // An app-open entry needs the application to be PaintingApplication with an adManager;
            // otherwise the entry is skipped.
            Application application = activity.getApplication();
            PaintingApplication paintingApplication = application instanceof PaintingApplication ? (PaintingApplication) application : null;
            if (paintingApplication != null) {
                AppOpenManager manager = paintingApplication.adManager;
                if (manager != null) {
                    // If an ad is already showing, or none is available for the id, a load is
                    // requested for the id and the next entry is tried.
                    if (!manager.isShowingAd() && manager.isAdAvailable(adId)) {
                        AdFullScreenCallback callback = new AdFullScreenCallback(manager, adId, callbackWrapper);
                        Object loaded = manager.getAdCache().get(adId);
                        // isAdAvailable has just returned true, so a cached holder is expected
                        // here, and checkNotNull enforces that.
                        NullChecks.checkNotNull(loaded);
                        AppOpenAd appOpenAd = ((AppOpenAdHolder) loaded).ad;
                        appOpenAd.setFullScreenContentCallback(callback);
                        // The ad shows on the manager's current activity, not on the one passed
                        // in. With no current activity the next entry is tried, and the ad stays
                        // in the manager's cache because it was read with get, not removed.
                        Activity currentActivity = manager.getCurrentActivity();
                        if (currentActivity != null) {
                            appOpenAd.show(currentActivity);
                            return;
                        }
                        continue;
                    }
                    manager.loadAd(null, adId);
                }
            }
        }
    }

    static {

        // AD_IDS and adCache are assigned once, when the class loads; adCache starts empty.
        AD_IDS = CoroutineLauncher.listOf("admob_reward_ad_get_hint", "admob_reward_ad_enter_detail_1", "admob_reward_ad_enter_detail_2", "admob_reward_ad_enter_detail_3", "admob_reward_ad_achievement", "admob_reward_ad_remove_watermark", "admob_coin_bonus_ad", "admob_native_ad_enter_detail_sepcial", "admob_ad_id_enter_detail_new_1", "admob_ad_id_enter_detail_new_2", "admob_ad_id_enter_detail_new_3", "admob_ad_id_enter_detail_new_1_ins", "admob_ad_id_enter_detail_new_2_ins", "admob_ad_id_enter_detail_new_3_ins", "admob_ad_id_exit_detail_1", "admob_ad_id_exit_detail_2", "admob_ad_id_exit_detail_3", "admob_ad_id_exit_detail_1_ins", "admob_ad_id_exit_detail_2_ins", "admob_ad_id_exit_detail_3_ins", "admob_ad_id_finish_detail_1", "admob_ad_id_finish_detail_2", "admob_ad_id_finish_detail_3", "admob_ad_id_finish_detail_1_ins", "admob_ad_id_finish_detail_2_ins", "admob_ad_id_finish_detail_3_ins", "admob_native_ad_detail_banner_1", "admob_native_ad_detail_banner_2", "admob_native_ad_detail_banner_3", "admob_banner_ad_detail_banner_1", "admob_banner_ad_detail_banner_2", "admob_banner_ad_detail_banner_3", "admob_ad_id_continue_1", "admob_ad_id_continue_2", "admob_ad_id_continue_3", "admob_ad_id_continue_1_ins", "admob_ad_id_continue_2_ins", "admob_ad_id_continue_3_ins", "admob_ad_id_my_work_continue_1_ins", "admob_ad_id_my_work_continue_2_ins", "admob_ad_id_my_work_continue_3_ins", "admob_ad_id_preview_1_ins", "admob_ad_id_preview_2_ins", "admob_ad_id_preview_3_ins", "admob_native_ad_splash_1", "admob_native_ad_splash_2", "admob_native_ad_splash_3", "admob_ad_id_enter_daily_1", "admob_ad_id_enter_daily_2", "admob_ad_id_enter_daily_3", "admob_ad_id_enter_daily_1_ins", "admob_ad_id_enter_daily_2_ins", "admob_ad_id_enter_daily_3_ins", "admob_ad_id_enter_list_activity_1", "admob_ad_id_enter_list_activity_2", "admob_ad_id_enter_list_activity_3", "admob_app_open_ad_1", "admob_app_open_ad_2", "admob_app_open_ad_3", "admob_ad_id_half_progress_1_ins", "admob_ad_id_half_progress_2_ins", "admob_ad_id_half_progress_3_ins", "admob_ad_id_finish_section_1_ins", "admob_ad_id_finish_section_2_ins", "admob_ad_id_finish_section_3_ins", "admob_native_ad_id_unlock_dialog_1", "admob_native_ad_id_unlock_dialog_2", "admob_native_ad_id_unlock_dialog_3", "admob_ad_id_unlock_dialog_1", "admob_reward_ad_playing_time", "admob_app_open_ad_test", "admob_native_ad_save_finish", "admob_replace_reward", "admob_replace_inter", "admob_replace_banner", "admob_replace_native", "max_ad_id_reward_video", "max_ad_id_reward_video_2", "max_ad_id_interstitial", "max_ad_id_banner");
        adCache = new HashMap<>();
    }

    /**
     * Gives the same result as getAdId, including "" for a name that has no id.
     */
    public static String getAdUnitId(String adName) {
        return getAdId(adName);
    }

    /** The screens' name for hasReadyAd: whether any of the placement's ads is ready to show. */
    public static boolean isAdReady(Activity activity, List<AdEntry> list) {
        return hasReadyAd(activity, list);
    }

    /**
     * Starts loading the placement's ads in list order (runAdChain); reloadOnClose is the
     * loaders' flag for loading the next ad once this one closes, which the chain does not take.
     */
    public static void loadAd(Activity activity, String placement, List<AdEntry> list, boolean reloadOnClose) {
        runAdChain(activity, placement, list);
    }

    /** Whether the placement's first ad ("ad_location_" + placement) is a native ad. */
    public static boolean usesNativeAd(String placement) {
        List<AdEntry> entries = AppUtils.adsForLocation("ad_location_" + placement);
        // An empty location gives false instead of failing on get(0).
        return !entries.isEmpty() && entries.get(0).adType == AdType.AD_TYPE_ADMOB_NATIVE_AD;
    }

    /** Starts loading the ads of a placement ("unlock", "continue") from its ad location. */
    public static void preloadAd(Activity activity, String placement) {
        runAdChain(activity, placement, AppUtils.adsForLocation("ad_location_" + placement));
    }

    /**
     * Shows the held ad of a placement ("unlock") with the listener set before through
     * AdUnlockManager.setAdListener.
     */
    public static void showAd(String placement) {
        AdUnlockManager.INSTANCE.consumeAd(null, placement, false);
    }

    /**
     * Shows the placement's rewarded ad over the fragment's screen when one of its ads is ready;
     * returns whether it was shown (no activity or no ready ad: false, nothing shown).
     */
    public static boolean showReward(androidx.fragment.app.Fragment fragment, String placement, List<AdEntry> list, AdCallback listener) {
        Activity activity = fragment.getActivity();
        if (activity == null || !hasReadyAd(activity, list)) {
            return false;
        }
        showAd(activity, placement, list, listener);
        return true;
    }
}
