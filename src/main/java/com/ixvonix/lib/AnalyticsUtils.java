/*
 * Every method hands its arguments unchanged to one AnalyticsLogger method and returns that
 * method's result, so the class holds no state and adds no checks of its own. Several names reach
 * the same call, for example now and getCurrentTime, or the three preference getters. Overloads
 * with and without a Context differ only in which AnalyticsLogger overload they reach. Argument
 * order is not uniform: the int calls take the value or default before the key, while the long and
 * boolean calls take the key first.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.util.HashSet;
import java.util.Set;

/** A second set of names for the analytics and "misc_prefs" calls of AnalyticsLogger. */
public final class AnalyticsUtils {
    /**
     * No instances are made; every member is static.
     */
    private AnalyticsUtils() {
    }

    // events

    public static void logEvent(String eventName) {
        AnalyticsLogger.logEvent(eventName);
    }

    public static void logEvent(Bundle params, String eventName) {
        AnalyticsLogger.logEvent(params, eventName);
    }

    /**
     * Same call as logEvent(Bundle, String); both names stay so either one can be used.
     */
    public static void logEventWithParams(Bundle params, String eventName) {
        AnalyticsLogger.logEvent(params, eventName);
    }

    public static void logImageClick(String taskId) {
        AnalyticsLogger.logImageClick(taskId);
    }

    // clock and dates

    public static long now() {
        return AnalyticsLogger.currentTimeMillis();
    }

    public static long getCurrentTime() {
        return AnalyticsLogger.currentTimeMillis();
    }

    /**
     * dayOffset and style pass straight to getDateString, which alone decides what they mean and
     * how the key is formatted.
     */
    public static String getDateKey(long dayOffset, int style) {
        return AnalyticsLogger.getDateString(dayOffset, style);
    }

    public static String formatDate(long time, int style) {
        return AnalyticsLogger.formatTimestamp(time, style);
    }

    // preferences

    public static SharedPreferences prefs() {
        // prefs, getPreferences and getSharedPreferences all return the same getPrefs() result.
        return AnalyticsLogger.getPrefs();
    }

    public static SharedPreferences getPreferences() {
        return AnalyticsLogger.getPrefs();
    }

    public static SharedPreferences getSharedPreferences() {
        return AnalyticsLogger.getPrefs();
    }

    public static boolean contains(Context context, String key) {
        return AnalyticsLogger.contains(context, key);
    }

    public static void registerListener(Context context, SharedPreferences.OnSharedPreferenceChangeListener listener) {
        AnalyticsLogger.registerPreferenceListener(context, listener);
    }

    public static void unregisterListener(Context context, SharedPreferences.OnSharedPreferenceChangeListener listener) {
        AnalyticsLogger.unregisterPreferenceListener(context, listener);
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return AnalyticsLogger.getBoolean(context, key, defaultValue);
    }

    /**
     * This overload reaches AnalyticsLogger's Context-free getBoolean; which preferences it reads
     * is decided there.
     */
    public static boolean getBoolean(String key, boolean defaultValue) {
        return AnalyticsLogger.getBoolean(key, defaultValue);
    }

    public static boolean getPrefBoolean(String key, boolean defaultValue) {
        return AnalyticsLogger.getBoolean(key, defaultValue);
    }

    public static boolean readBoolean(Context context, String key, boolean defaultValue) {
        return AnalyticsLogger.getBoolean(context, key, defaultValue);
    }

    public static boolean readBoolean(String key, boolean defaultValue) {
        return AnalyticsLogger.getBoolean(key, defaultValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        AnalyticsLogger.putBoolean(context, key, value);
    }

    public static void setBoolean(String key, boolean value) {
        AnalyticsLogger.putBoolean(key, value);
    }

    public static void savePreference(String key, boolean value) {
        AnalyticsLogger.putBoolean(key, value);
    }

    /**
     * The overload is chosen at compile time by the value's type: a boolean goes to putBoolean, a
     * String to putString.
     */
    public static void savePreference(String key, String value) {
        AnalyticsLogger.putString(key, value);
    }

    public static int getInt(Context context, String key) {
        return AnalyticsLogger.getInt(context, key);
    }

    /**
     * The default comes before the key here, unlike getBoolean, where the key comes first.
     */
    public static int getInt(Context context, int defaultValue, String key) {
        return AnalyticsLogger.getInt(context, defaultValue, key);
    }

    public static int getPrefInt(Context context, int defaultValue, String key) {
        return AnalyticsLogger.getInt(context, defaultValue, key);
    }

    /**
     * The value comes before the key, the reverse of putLong below.
     */
    public static void putInt(Context context, int value, String key) {
        AnalyticsLogger.putInt(context, value, key);
    }

    public static void putInt(int value, String key) {
        AnalyticsLogger.putInt(value, key);
    }

    public static void saveInt(Context context, int value, String key) {
        AnalyticsLogger.putInt(context, value, key);
    }

    /**
     * There is no default parameter; what is returned for a missing key is whatever getPrefLong
     * returns.
     */
    public static long getLong(Context context, String key) {
        return AnalyticsLogger.getPrefLong(context, key);
    }

    public static long getLongPref(Context context, String key) {
        return AnalyticsLogger.getPrefLong(context, key);
    }

    public static void putLong(Context context, String key, long value) {
        AnalyticsLogger.putLong(context, key, value);
    }

    public static void putLongPref(Context context, String key, long value) {
        AnalyticsLogger.putLong(context, key, value);
    }

    public static String getString(Context context, String key) {
        return AnalyticsLogger.getString(context, key);
    }

    public static String getPrefString(Context context, String key) {
        return AnalyticsLogger.getString(context, key);
    }

    /**
     * The HashSet type is the one AnalyticsLogger.getStringSet declares.
     */
    public static HashSet<String> getStringSet(Context context, String key) {
        return AnalyticsLogger.getStringSet(context, key);
    }

    public static HashSet<String> getStringSet(String key) {
        return AnalyticsLogger.getStringSet(key);
    }

    /**
     * Any Set is accepted; it is passed on as given.
     */
    public static void putStringSet(Context context, String key, Set<String> values) {
        AnalyticsLogger.putStringSet(context, key, values);
    }
}
