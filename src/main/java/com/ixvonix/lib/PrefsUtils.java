package com.ixvonix.lib;

import android.content.Context;
import android.content.SharedPreferences;

import com.fasterxml.jackson.core.JsonGenerator;

import java.io.IOException;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Small preference helpers. Calls without a SharedPreferences argument use the app's "misc_prefs"
 * file, the one the event screens also open by name.
 */
public final class PrefsUtils {
    public static final String MISC_PREFS = "misc_prefs";

    private PrefsUtils() {
    }

    private static SharedPreferences prefs(Context context) {
        Context app = context.getApplicationContext();
        return (app == null ? context : app).getSharedPreferences(MISC_PREFS, Context.MODE_PRIVATE);
    }

    private static SharedPreferences prefs() {
        Context context = AppContext.get();
        if (context == null) {
            throw new IllegalStateException("no application context stored yet");
        }
        return prefs(context);
    }

    public static String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static long getLong(String key) {
        return prefs().getLong(key, 0L);
    }

    public static int getInt(Context context, int defValue, String key) {
        return prefs(context).getInt(key, defValue);
    }

    public static void putInt(Context context, int value, String key) {
        prefs(context).edit().putInt(key, value).apply();
    }

    /** The stored set, or an empty set; the caller gets its own copy to change. */
    public static Set<String> getStringSet(SharedPreferences preferences, String key) {
        Set<String> set = preferences.getStringSet(key, null);
        return set == null ? new HashSet<>() : new HashSet<>(set);
    }

    public static Set<String> getStringSet(Context context, String key) {
        return getStringSet(prefs(context), key);
    }

    public static Set<String> readStringSet(SharedPreferences preferences, String key) {
        return getStringSet(preferences, key);
    }

    public static void putStringSet(Context context, String key, Set<String> set) {
        prefs(context).edit().putStringSet(key, new HashSet<>(set)).apply();
    }

    /**
     * Writes the field name and the opening bracket of a JSON array and returns the iterator over
     * the elements; the caller writes each element and then writeEndArray.
     */
    public static Iterator startArrayField(JsonGenerator generator, String fieldName, Collection collection) throws IOException {
        generator.writeFieldName(fieldName);
        generator.writeStartArray();
        return collection.iterator();
    }

    public static Set<String> getStringHashSet(Context context, String key) {
        return getStringSet(context, key);
    }
}
