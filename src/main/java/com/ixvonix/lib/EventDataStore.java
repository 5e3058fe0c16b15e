package com.ixvonix.lib;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The per-category event stores. The migrate calls move an entry that older versions kept in the
 * shared "misc_prefs" file into its category's file, keeping its key and value; an entry that is
 * not there is left alone, so a second run moves nothing.
 */
public final class EventDataStore {
    private EventDataStore() {
    }

    public static SharedPreferences prefs(Context context, EventsCategory category) {
        return context.getApplicationContext().getSharedPreferences(category.prefsName, Context.MODE_PRIVATE);
    }

    /** Moves one event's info entry (prefCardEventInfo..., prefPuzzleEventInfo..., prefBadgeEventInfo...). */
    public static void migrateEventInfo(Context context, EventsCategory category, String key) {
        move(context, category, key);
    }

    /** Moves a string set entry, such as the ids of the events bought. */
    public static void migrateStringSet(Context context, EventsCategory category, String key) {
        move(context, category, key);
    }

    /** Moves a single value entry, such as the unlock coupon count. */
    public static void migrateValue(Context context, EventsCategory category, String key) {
        move(context, category, key);
    }

    private static void move(Context context, EventsCategory category, String key) {
        SharedPreferences old = PrefsFunctionsKt.getSharedPreferences(context);
        Map<String, ?> all = old.getAll();
        if (!all.containsKey(key)) {
            return;
        }
        Object value = all.get(key);
        SharedPreferences.Editor editor = prefs(context, category).edit();
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Set) {
            Set<String> set = new HashSet<>();
            for (Object item : (Set<?>) value) {
                set.add(String.valueOf(item));
            }
            editor.putStringSet(key, set);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        }
        editor.apply();
        old.edit().remove(key).apply();
    }

    /** The value stored under key in the category's store, or null when there is none. */
    public static Object read(Context context, EventsCategory category, String key) {
        return prefs(context, category).getAll().get(key);
    }

    /** Stores value under key in the category's store (a String, Integer, Long, Float or Boolean). */
    public static void write(Context context, EventsCategory category, String key, Object value) {
        SharedPreferences.Editor editor = prefs(context, category).edit();
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        }
        editor.apply();
    }
}
