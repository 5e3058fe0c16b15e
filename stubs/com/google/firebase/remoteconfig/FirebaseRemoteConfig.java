// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig.FirebaseRemoteConfig): no
// server is contacted; a fetch succeeds with no remote values, so every read answers the default
// the app set with setDefaultsAsync (or the type's zero value for a key without one).
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final Map<String, Object> defaults = new HashMap<>();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public Task<Void> fetch() {
        return Tasks.forResult(null);
    }

    public Task<Boolean> activate() {
        return Tasks.forResult(false);
    }

    /** Fetches and activates: nothing new is ever fetched, so the result is false. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    /** The settings only steer fetching, which the stand-in does not do. */
    public Task<Void> setConfigSettingsAsync(Object settings) {
        return Tasks.forResult(null);
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> values) {
        synchronized (defaults) {
            defaults.clear();
            defaults.putAll(values);
        }
        return Tasks.forResult(null);
    }

    /** Defaults from an XML resource: the stand-in cannot read them, so none are set. */
    public Task<Void> setDefaultsAsync(int resourceId) {
        return Tasks.forResult(null);
    }

    /** The keys that have a remote value: none here. */
    public Set<String> getKeysByPrefix(String prefix) {
        return Collections.emptySet();
    }

    private String stringDefault(String key) {
        synchronized (defaults) {
            Object value = defaults.get(key);
            return value == null ? null : String.valueOf(value);
        }
    }

    public long getLong(String key) {
        String value = stringDefault(key);
        try {
            return value == null ? 0L : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public double getDouble(String key) {
        String value = stringDefault(key);
        try {
            return value == null ? 0.0 : Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }

    /** Like Remote Config: "true", "1", "yes", "y" and "on" read as true. */
    public boolean getBoolean(String key) {
        String value = stringDefault(key);
        if (value == null) {
            return false;
        }
        String v = value.trim().toLowerCase();
        return v.equals("true") || v.equals("1") || v.equals("yes") || v.equals("y") || v.equals("on");
    }

    public String getString(String key) {
        String value = stringDefault(key);
        return value == null ? "" : value;
    }

    private final com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler handler =
            new com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler();

    public com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler getHandler() {
        return handler;
    }

    private final java.util.concurrent.Executor executor = java.util.concurrent.Executors.newSingleThreadExecutor();

    /** The executor Remote Config runs its background work on. */
    public java.util.concurrent.Executor getExecutor() {
        return executor;
    }

    public void setDefaults(Map<String, Object> values) {
        setDefaultsAsync(values);
    }

    /** A key's value: its default (source 1), or a static empty value (source 0) without one. */
    public FirebaseRemoteConfigValue getValue(String key) {
        String value = stringDefault(key);
        return value == null ? new FirebaseRemoteConfigValue(0, "") : new FirebaseRemoteConfigValue(1, value);
    }
}
