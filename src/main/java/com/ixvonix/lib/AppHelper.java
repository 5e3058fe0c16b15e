package com.ixvonix.lib;

import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.json.JSONObject;

import java.util.HashMap;

/**
 * The app's Remote Config values as the screens read them (ads, rewards, events, local pushes).
 * Every getter reads its key through RemoteConfigManager, so a value forced in the developer
 * screen wins, then a fetched remote value, then the default kept in defaultValues (the same
 * defaults are handed to Remote Config with setDefaultsAsync).
 */
public final class AppHelper {
    private static AppHelper instance;

    /** Defaults by key; each keeps the type its getter reads. */
    public final HashMap<String, Object> defaultValues = new HashMap<>();

    private AppHelper() {
        defaultValues.put("event_tab_show_enable", false);
        defaultValues.put("iap_features_show_enable", true);
        defaultValues.put("show_openapp_subscription_page", "on");
        defaultValues.put("UnlockPic_AdLoad", 10L);
        defaultValues.put("event_widget_reward", "{\"remove_ads\": \"1\", \"hint\": \"2\"}");
        defaultValues.put("admin_version_code", Long.MAX_VALUE);
        defaultValues.put("PaintingTaskActivity_VIPBannerShow", false);
        defaultValues.put("unlock_additional_ad", "off");
        defaultValues.put("unlock_reward_video_multilayer", "off");
        defaultValues.put("Discover_Flop_Times", 3L);
        defaultValues.put("category_collection_order_and_key", "{\"order\": 5, \"key\": \"1R-RU1WroW\"}");
        defaultValues.put("new_reward_style_enable", false);
        defaultValues.put("event_page_header_enable", false);
        defaultValues.put("enter_list_ad_type", "");
        defaultValues.put("show_unlockimage_dialog", "off");
        defaultValues.put("enable_rate_us_dialog", false);
        defaultValues.put("rate_us_finish_count", 1L);
        defaultValues.put("new_event_ui_enable", false);
        defaultValues.put("doublehints_reward", "{\"reward_doublehint\":3}");
        defaultValues.put("BonusPic_reward", "{\"BonusPic_reward\": 2}");
        defaultValues.put("paintingtask_defaultlinecolor_enable", true);
        defaultValues.put("PaintingTask_BucketDisplay", false);
        defaultValues.put("PaintingTask_ExitNative_Switch", false);
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(defaultValues);
    }

    public static synchronized AppHelper getConfig() {
        if (instance == null) {
            instance = new AppHelper();
        }
        return instance;
    }

    /** The shared instance; remembers the context (weakly) for reading forced values. */
    public static AppHelper getConfig(Context context) {
        RemoteConfigManager.from(context);
        return getConfig();
    }

    public static AppHelper initConfig(Context context) {
        return getConfig(context);
    }

    public static AppHelper getInstance() {
        return getConfig();
    }

    public static AppHelper getInstance(Context context) {
        return getConfig(context);
    }

    /** The reader beneath: forced value, then remote value, then the given default. */
    private static RemoteConfigManager getRemoteConfig() {
        return RemoteConfigManager.getInstance();
    }

    /** An "on"/"off" value; an empty value counts as the default. */
    private boolean readOnOff(String key) {
        String defaultValue = (String) defaultValues.get(key);
        String value = getRemoteConfig().getString(key, defaultValue);
        return "on".equalsIgnoreCase(value.isEmpty() ? defaultValue : value);
    }

    private boolean readBoolean(String key) {
        return getRemoteConfig().getBoolean(key, (Boolean) defaultValues.get(key));
    }

    private String readString(String key) {
        return getRemoteConfig().getString(key, (String) defaultValues.get(key));
    }

    public long getLong(long defaultValue, String key) {
        return getRemoteConfig().getLong(defaultValue, key);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return getRemoteConfig().getBoolean(key, defaultValue);
    }

    public String getString(String key, String defaultValue) {
        return getRemoteConfig().getString(key, defaultValue);
    }

    /** The event tab (and with it the event pages) is shown only when events are built in. */
    public boolean isEventTabShown() {
        return FeatureFlags.enableEvent && readBoolean("event_tab_show_enable");
    }

    /** Whether in-app purchase offers (banners, shop entries) are shown. */
    public boolean isIapFeaturesShowEnabled() {
        return readBoolean("iap_features_show_enable");
    }

    /** Whether the subscription page opens on app start. */
    public boolean isShowOpenAppSubscriptionPage() {
        return readOnOff("show_openapp_subscription_page");
    }

    /** How long (seconds) a reward ad may take to load before the unlock gives up waiting. */
    public long getUnlockPicAdLoad() {
        return getLong((Long) defaultValues.get("UnlockPic_AdLoad"), "UnlockPic_AdLoad");
    }

    /** The widget reward as (remove-ads days, hints); (1, 2) when the value does not parse. */
    public KeyValuePair<Integer, Integer> getRewardPair() {
        try {
            JSONObject json = new JSONObject(readString("event_widget_reward"));
            return new KeyValuePair<>(json.optInt("remove_ads", 1), json.optInt("hint", 2));
        } catch (Exception e) {
            return new KeyValuePair<>(1, 2);
        }
    }

    /** The lowest app version code that may open the developer screen. */
    public long getAdminVersionCode() {
        return getLong((Long) defaultValues.get("admin_version_code"), "admin_version_code");
    }

    public boolean isPaintingTaskVipBannerShown() {
        return readBoolean("PaintingTaskActivity_VIPBannerShow");
    }

    /** With the extra ad on, an unlock tries several reward ad units instead of one. */
    public boolean isUnlockAdditionalAdEnabled() {
        return readOnOff("unlock_additional_ad");
    }

    /** With the multilayer reward video on, the unlock reward waits longer. */
    public boolean isUnlockRewardVideoMultilayerEnabled() {
        return readOnOff("unlock_reward_video_multilayer");
    }


    /** The category collection opened from the library list; the built-in one when unparsable. */
    public String getCategoryKey() {
        try {
            return new JSONObject(readString("category_collection_order_and_key")).getString("key");
        } catch (Exception e) {
            return "1R-RU1WroW";
        }
    }

    /** The reward dialog's newer layout, without the diamond option. */
    public boolean isNewRewardStyle() {
        return readBoolean("new_reward_style_enable");
    }

    /** Whether the event page starts with its header row. */
    public boolean isHeaderEnabled() {
        return readBoolean("event_page_header_enable");
    }

    /** The ad type shown on entering a list ("admob_app_open_ad" or another); "" = the default. */
    public String getListAdType() {
        return readString("enter_list_ad_type");
    }

    /** How many bonus pictures the bonus banner promises; 2 when the value does not parse. */
    public int getBonusPicReward() {
        try {
            return new JSONObject(readString("BonusPic_reward")).getInt("BonusPic_reward");
        } catch (Exception e) {
            return 2;
        }
    }
    /** Whether the installed app is a debuggable build (false while no context is known). */
    public boolean isDebugBuild() {
        java.lang.ref.WeakReference<Context> ref = RemoteConfigManager.contextRef;
        Context context = ref != null ? ref.get() : null;
        return context != null
                && (context.getApplicationInfo().flags & android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /** The app's cache folder, which "clear cache" empties. */
    public static String getCacheDirPath(Context context) {
        return context.getCacheDir().getAbsolutePath();
    }

    /** The remote list of library keys (a JSON array); empty when unset or unparsable. */
    public java.util.List<String> getKeys() {
        java.util.ArrayList<String> keys = new java.util.ArrayList<>();
        try {
            org.json.JSONArray array = new org.json.JSONArray(getRemoteConfig().getString("fb_list_key", "[]"));
            for (int i = 0; i < array.length(); i++) {
                keys.add(array.getString(i));
            }
        } catch (Exception e) {
            keys.clear();
        }
        return keys;
    }

    /** The attribution network's short name as the task channels name it; "organic" otherwise. */
    public static String toNetworkName(String network) {
        if (network == null) {
            return "organic";
        }
        switch (network) {
            case "fb": return "facebook";
            case "google_ad_words":
            case "adsplayload": return "google";
            case "applovin": return "applovin";
            case "tik_tok_ads": return "tiktok";
            case "bigo": return "bigo";
            case "snap": return "snap";
            case "unity_ads": return "unity";
            case "mintegral": return "mintegral";
            case "aarki": return "aarki";
            case "twitter": return "twitter";
            case "taurusx": return "taurusx";
            default: return "organic";
        }
    }

    /** The main screen's tab that event screens send the user back to (the library tab). */
    public PaintingTabInfo getTarget() {
        return PaintingTabInfo.DEFAULT_TAB;
    }

    /** The task list's native banners ("categorylist_nativebanner"); null when unset or unreadable. */
    public PBannerAd getLayoutConfig() {
        try {
            return new com.google.gson.Gson().fromJson(getString("categorylist_nativebanner", ""), PBannerAd.class);
        } catch (Exception e) {
            return null;
        }
    }

    /** Where the badge quest tab goes in the library tabs, 1-based ("badge_quest_position", default 3), paired with 0. */
    public KeyValuePair<Integer, Integer> getQuestPosition() {
        return new KeyValuePair<>((int) getLong(3L, "badge_quest_position"), 0);
    }
}
