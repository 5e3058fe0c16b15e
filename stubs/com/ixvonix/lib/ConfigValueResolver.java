// Stand-in for the static helpers of Firebase Remote Config's ConfigGetParameterHandler (not
// served): reading a key from a config cache, the boolean patterns, and the missing-value log.
package com.ixvonix.lib;

import android.util.Log;

import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import org.json.JSONException;

import java.util.regex.Pattern;

public final class ConfigValueResolver {
    public static final Pattern truePattern =
            Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    public static final Pattern falsePattern =
            Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    private ConfigValueResolver() {
    }

    public static String getStringFromCache(ConfigCacheClient cache, String key) {
        ConfigContainer container = cache.current();
        if (container == null) {
            return null;
        }
        try {
            return container.configs.getString(key);
        } catch (JSONException e) {
            return null;
        }
    }

    public static void logParameterMissing(String key, String type) {
        Log.w("FirebaseRemoteConfig", "No value of type '" + type + "' exists for parameter key '" + key + "'.");
    }
}
