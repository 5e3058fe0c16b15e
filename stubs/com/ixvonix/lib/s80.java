// Stand-in for Firebase's ConfigGetParameterHandler (obfuscated s80): reads a parameter from the
// activated values c, then the defaults d; e and f are the patterns of true and false values.
package com.ixvonix.lib;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;
import java.util.regex.Pattern;

public final class s80 {
    public static final Pattern e = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    public static final Pattern f = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    /** The activated (fetched) values; the stand-in never fetches, so it stays empty. */
    public final Cache c = new Cache();
    /** The default values. */
    public final Cache d = new Cache();

    public static q80 b(Cache cache) {
        return cache.container;
    }

    public static String c(Cache cache, String key) {
        q80 container = cache.container;
        if (container == null) {
            return null;
        }
        try {
            return container.b.getString(key);
        } catch (JSONException e) {
            return null;
        }
    }

    public static void d(String key, String type) {
        Log.w("FirebaseRemoteConfig", "No value of type '" + type + "' exists for parameter key '" + key + "'.");
    }

    /** Tells the listeners that a fetched value was read; the stand-in has none. */
    public void a(q80 container, String key) {
    }

    /** A store of config values. */
    public static final class Cache {
        public q80 container;

        public synchronized void put(Map<String, Object> values) {
            JSONObject json = new JSONObject();
            try {
                for (Map.Entry<String, Object> entry : values.entrySet()) {
                    json.put(entry.getKey(), String.valueOf(entry.getValue()));
                }
            } catch (JSONException e) {
                throw new IllegalArgumentException(e);
            }
            container = new q80(json);
        }
    }
}
