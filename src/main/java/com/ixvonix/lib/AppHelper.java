package com.ixvonix.lib;

import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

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
        defaultValues.put("local_push_inactive_3_days", "on");
        defaultValues.put("UnlockPic_AdLoad", 10L);
        defaultValues.put("event_widget_reward", "{\"remove_ads\": \"1\", \"hint\": \"2\"}");
        defaultValues.put("admin_version_code", Long.MAX_VALUE);
        defaultValues.put("PaintingTaskActivity_VIPBannerShow", false);
        defaultValues.put("unlock_additional_ad", "off");
        defaultValues.put("unlock_reward_video_multilayer", "off");
        defaultValues.put("Event_recommend_key",
                "{\"event_key\": [\"tNw9z9He_V\", \"9rK0tr9Ekv\", \"mCzddyppvC\"]}");
        defaultValues.put("Discover_Flop_Times", 3L);
        defaultValues.put("category_collection_order_and_key", "{\"order\": 5, \"key\": \"1R-RU1WroW\"}");
        defaultValues.put("new_reward_style_enable", false);
        defaultValues.put("event_page_header_enable", false);
        defaultValues.put("enter_list_ad_type", "");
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
    public static RemoteConfigManager getRemoteConfig() {
        return RemoteConfigManager.getInstance();
    }

    private boolean readOnOff(String key) {
        String value = getRemoteConfig().getString(key, (String) defaultValues.get(key));
        return "on".equalsIgnoreCase(value);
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

    /** The event tab (and with it the event pages) is shown only when events are built in. */
    public boolean isEventTabShown() {
        return FeatureFlags.enableEvent && readBoolean("event_tab_show_enable");
    }

    /** Whether in-app purchase offers (banners, shop entries) are shown. */
    public boolean isIapFeaturesShowEnabled() {
        return readBoolean("iap_features_show_enable");
    }

    public boolean isLocalPushInactive3DaysEnabled() {
        return readOnOff("local_push_inactive_3_days");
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

    /** The event keys to recommend; the three built-in ones when the value does not parse. */
    public List<String> getEventRecommendKeys() {
        List<String> keys = new ArrayList<>();
        try {
            JSONArray array = new JSONObject(readString("Event_recommend_key")).getJSONArray("event_key");
            for (int i = 0; i < array.length(); i++) {
                keys.add(array.getString(i));
            }
        } catch (Exception e) {
            keys.clear();
            keys.add("tNw9z9He_V");
            keys.add("9rK0tr9Ekv");
            keys.add("mCzddyppvC");
        }
        return keys;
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
}
