package com.ixvonix.lib;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.UUID;

/**
 * The app's Remote Config values as the start path reads them. Each value is read in a fixed
 * order: a value forced in the preferences ("prefFirebaseForceValue_" + key), then the fetched
 * remote value, then the default the caller passes (the defaults are kept in defaultValues).
 */
public final class RemoteConfigManager implements OnCompleteListener<Void> {
    private static RemoteConfigManager instance;
    public static WeakReference<Context> contextRef;

    /** Defaults by key; getters cast them, so each keeps the type its getter expects. */
    public final HashMap<String, Object> defaultValues = new HashMap<>();
    public final FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();

    private RemoteConfigManager() {
        defaultValues.put("splash_ad_type", "admob_ins_ad");
        defaultValues.put("splash_end_time", 6L);
        defaultValues.put("splash_show_time", 4L);
        defaultValues.put("christmas_promotion_enable", false);
        defaultValues.put("event_tab_show_enable", false);
        defaultValues.put("show_ranking_tab", false);
        defaultValues.put("news_tab_show_enable", false);
        defaultValues.put("event_tab_order", 2L);
        defaultValues.put("ad_cooldown_time", 15L);
        defaultValues.put("local_push_all_user", "on");
        defaultValues.put("local_push_inactive_3_days", "on");
        defaultValues.put("local_push_inactive_5_days", "on");
        defaultValues.put("local_push_in_progress", "off");
    }

    public static synchronized RemoteConfigManager getInstance() {
        if (instance == null) {
            instance = new RemoteConfigManager();
        }
        return instance;
    }

    /** The shared instance; remembers the context (weakly) for the preference reads. */
    public static RemoteConfigManager from(Context context) {
        contextRef = new WeakReference<>(context.getApplicationContext());
        return getInstance();
    }

    private static SharedPreferences preferences() {
        Context context = contextRef != null ? contextRef.get() : null;
        if (context == null) {
            context = AppContext.contextRef != null ? AppContext.contextRef.get() : null;
        }
        return context == null ? null : PreferenceManager.getDefaultSharedPreferences(context);
    }

    private static String forcedValue(String key) {
        SharedPreferences preferences = preferences();
        return preferences == null ? null : preferences.getString("prefFirebaseForceValue_" + key, null);
    }

    public long getLong(long defaultValue, String key) {
        String forced = forcedValue(key);
        if (forced != null) {
            return Long.parseLong(forced);
        }
        if (remoteConfig.getKeysByPrefix(key).contains(key)) {
            return remoteConfig.getLong(key);
        }
        return defaultValue;
    }

    public String getString(String key, String defaultValue) {
        String forced = forcedValue(key);
        if (forced != null) {
            return forced;
        }
        if (remoteConfig.getKeysByPrefix(key).contains(key)) {
            return remoteConfig.getString(key);
        }
        return defaultValue;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        String forced = forcedValue(key);
        if (forced != null) {
            return Boolean.parseBoolean(forced);
        }
        if (remoteConfig.getKeysByPrefix(key).contains(key)) {
            return Boolean.parseBoolean(remoteConfig.getString(key));
        }
        return defaultValue;
    }

    /** The shared instance, as from(context). */
    public static RemoteConfigManager getInstance(Context context) {
        return from(context);
    }

    /** A local push kind is on when its value is "on" (any case); an empty value takes the default. */
    private boolean isOn(String key) {
        String defaultValue = (String) defaultValues.get(key);
        String value = getString(key, defaultValue);
        if (value == null || value.isEmpty()) {
            value = defaultValue;
        }
        return "on".equalsIgnoreCase(value);
    }

    public boolean isLocalPushAllUserEnabled() {
        return isOn("local_push_all_user");
    }

    public boolean isLocalPushInProgressEnabled() {
        return isOn("local_push_in_progress");
    }

    public boolean isLocalPushInactive3DaysEnabled() {
        return isOn("local_push_inactive_3_days");
    }

    public boolean isLocalPushInactive5DaysEnabled() {
        return isOn("local_push_inactive_5_days");
    }

    /** Whether the old-style event tab is shown (TabInfoManager). */
    public boolean isEventTabShown() {
        return getBoolean("event_tab_show_enable", (Boolean) defaultValues.get("event_tab_show_enable"));
    }

    /** Which full-screen ad the splash shows: "max_ins_ad" or an AdMob interstitial. */
    public String getSplashAdType() {
        return getString("splash_ad_type", (String) defaultValues.get("splash_ad_type"));
    }

    /**
     * The id that local pushes carry as their target value: made once per install and kept in the
     * preferences.
     */
    public String getUserId() {
        SharedPreferences preferences = preferences();
        if (preferences == null) {
            return "";
        }
        String id = preferences.getString("prefUserId", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            preferences.edit().putString("prefUserId", id).apply();
        }
        return id;
    }

    /** A finished fetch activates the fetched values. */
    @Override
    public void onComplete(Task<Void> task) {
        if (task.isSuccessful()) {
            remoteConfig.activate();
        }
    }

    /** Whether the plain (type 1) banners join the list's banner carousel; on unless turned off remotely. */
    public boolean isBannerEnabled() {
        return getBoolean("banner_enable", true);
    }

    /** Whether gallery gifs of an event open that event (TaggedClickListener); off unless turned on remotely. */
    public boolean isGifEventEnabled() {
        return getBoolean("gif_event_enable", false);
    }
}
