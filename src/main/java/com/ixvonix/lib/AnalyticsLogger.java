/*
 * Sends every analytics event through the private send method. send echoes it to Logcat when
 * debugging is on, passes it to Firebase Analytics once a context is known, and adds it to the
 * event-report list when reporting is on. Most public methods are aliases that come down to send
 * or to a handful of get and put helpers on the "misc_prefs" file. The static appContext ties
 * these together: each call that passes a Context refreshes it, and the context-free calls, send
 * and the clock read it. Context-free preference calls throw while no context is known, but
 * currentTimeMillis then falls back to the system clock.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.norsalix.art.activity.EventReportActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * The app's thin layer over analytics events and over its "misc_prefs" shared preferences, plus a
 * few small helpers the same callers use (the clock, date keys, typefaces).
 *
 * Calls that take no context use the application context remembered from the first call that
 * passed one.
 */
public final class AnalyticsLogger {
    /**
     * Tag of the Logcat copies of events and of the missing-font warning.
     */
    private static final String TAG = "AnalyticsLogger";
    /**
     * Every preference helper here uses this one file, opened in private mode, except getCount,
     * putCount and setInt, which take a SharedPreferences from the caller.
     */
    private static final String PREFS_NAME = "misc_prefs";

    /**
     * Overwritten by every prefs(context) call, or filled once by getPrefs from AppContext. While
     * it is null, send falls back to AppContext and currentTimeMillis skips the stored debug time.
     */
    private static Context appContext;
    /**
     * On by default, so every event is copied to Logcat until setDebugEnabled(false) is called.
     */
    private static boolean debugEnabled = true;
    /**
     * Keyed by asset file name and guarded by locking on the map itself; loadTypeface also stores
     * the fallback for a missing font here.
     */
    private static final Map<String, Typeface> typefaces = new HashMap<>();

    public AnalyticsLogger() {
    }

    // ---- events -------------------------------------------------------------------------------

    public static void logEvent(String eventName) {
        // With null params Firebase logs the event with no parameters, and the Logcat line shows
        // the name alone.
        send(eventName, null);
    }

    public static void logEvent(Bundle params, String eventName) {
        send(eventName, params);
    }

    /** Logs an event with one string parameter. */
    public static void logEvent(String key, String value, String eventName) {
        Bundle params = new Bundle();
        params.putString(key, value);
        send(eventName, params);
    }

    /** Stores an int preference (the value comes before the key, as in putInt). */
    public static void logEvent(Context context, int value, String key) {
        // Unlike the other logEvent overloads, nothing is sent to Firebase, Logcat or the report
        // list here.
        putInt(context, value, key);
    }

    public static void logEventWithParams(Bundle params, String eventName) {
        send(eventName, params);
    }

    public static void logEventWithBundle(Bundle params, String eventName) {
        send(eventName, params);
    }

    public static void logBundleEvent(Bundle params, String eventName) {
        send(eventName, params);
    }

    public static void logBundle(Bundle params, String eventName) {
        send(eventName, params);
    }

    public static void trackEvent(Bundle params, String eventName) {
        send(eventName, params);
    }

    public static void logSimpleEvent(String eventName) {
        send(eventName, null);
    }

    public static void logAppEvent(String eventName) {
        send(eventName, null);
    }

    public static void track(String eventName) {
        send(eventName, null);
    }

    /** Logs an event with two string parameters. */
    public static void logInnerBigger(String key1, String value1, String key2, String value2, String eventName) {
        // If key1 equals key2, the second putString replaces the first, so only value2 is sent.
        Bundle params = new Bundle();
        params.putString(key1, value1);
        params.putString(key2, value2);
        send(eventName, params);
    }

    /** An event with one string parameter (same as logEvent(key, value, eventName)). */
    public static void logSingleParamEvent(String key, String value, String eventName) {
        logEvent(key, value, eventName);
    }

    public static String concat(String first, String second, String third) {
        // Plain string concatenation, so a null part appears as the text "null": concat("a", null,
        // "b") gives "anullb".
        return first + second + third;
    }

    // A rewarded video was shown; "from" names the placement that asked for it.
    public static void logAdPlacement(String from) {
        // All six of these methods send the same RewardVideo_show event, so the event can't tell
        // which method was called.
        logRewardVideoShow(from);
    }

    public static void logScreen(String from) {
        logRewardVideoShow(from);
    }

    public static void logUnlockSource(String from) {
        logRewardVideoShow(from);
    }

    public static void logAdShow(String from) {
        logRewardVideoShow(from);
    }

    public static void logRewardAdShow(String from) {
        logRewardVideoShow(from);
    }

    public static void logRewardedAd(String from) {
        logRewardVideoShow(from);
    }

    /** An interstitial was shown when the user tapped the given button. */
    public static void logClick(String from) {
        // Despite the name, this logs an interstitial display, not a click event of its own.
        logEvent("from", from, "Interstitial_show");
    }

    // A task card was tapped (or shown); the task id goes in "cardName".
    public static void logImageClick(String taskId) {
        // All four methods send an identical Card_onClick event, so views and clicks logged
        // through them look the same in the data.
        logCardEvent(taskId, "Card_onClick");
    }

    public static void logTaskClick(String taskId) {
        logCardEvent(taskId, "Card_onClick");
    }

    public static void recordTaskClick(String taskId) {
        logCardEvent(taskId, "Card_onClick");
    }

    public static void logCardView(String taskId) {
        logCardEvent(taskId, "Card_onClick");
    }

    /** Turns the Logcat copy of every event on or off. */
    public static void setDebugEnabled(boolean enabled) {
        // Affects only the Logcat copy; Firebase and the report list still receive every event.
        debugEnabled = enabled;
    }

    private static void logRewardVideoShow(String from) {
        logEvent("from", from, "RewardVideo_show");
    }

    private static void logCardEvent(String taskId, String eventName) {
        logEvent("cardName", taskId, eventName);
    }

    private static void send(String eventName, Bundle params) {
        if (debugEnabled) {
            // The line is the event name, then a space and the bundle's own text form when there
            // are parameters.
            Log.d(TAG, eventName + (params == null ? "" : " " + params));
        }
        // If no context is known yet, the event reaches only Logcat and the report list; Firebase
        // misses it without any error.
        Context context = context();
        if (context != null) {
            FirebaseAnalytics.getInstance(context).logEvent(eventName, params);
        }
        // With "prefEventReportToServer" on, the event is also listed on the debug screen EventReportActivity.
        if (EventReportManager.reportToServer) {
            ((List<KeyValuePair>) EventReportActivity.events.getValue()).add(new KeyValuePair<>(eventName, params == null ? null : params.toString()));
        }
    }

    /** The application context: the one saved by a preference call, else the app's own. */
    private static Context context() {
        // A context saved by an earlier preference call wins over the one AppContext provides.
        return appContext != null ? appContext : AppContext.getContext();
    }

    // ---- preferences --------------------------------------------------------------------------

    private static SharedPreferences prefs(Context context) {
        // Some contexts, such as one not yet attached to the app, return null here; the given
        // context is then used and remembered instead.
        Context app = context.getApplicationContext();
        if (app == null) {
            app = context;
        }
        // Each call replaces the remembered context, so the last context passed is the one later
        // used by the context-free calls, send and the clock.
        appContext = app;
        return app.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static SharedPreferences getPrefs() {
        // Filled only while nothing is remembered, so after this the context-free calls keep using
        // this context until a prefs(context) call replaces it.
        if (appContext == null && AppContext.getContext() != null) {
            appContext = AppContext.getContext().getApplicationContext();
        }
        if (appContext == null) {
            // Thrown when no context was ever passed and AppContext has none either, so the
            // context-free overloads must not run that early.
            throw new IllegalStateException("AnalyticsLogger has no application context yet");
        }
        return appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static SharedPreferences getPreferences() {
        return getPrefs();
    }

    public static SharedPreferences preferences() {
        return getPrefs();
    }

    public static boolean contains(Context context, String key) {
        return prefs(context).contains(key);
    }

    public static void removePref(Context context, String key) {
        prefs(context).edit().remove(key).apply();
    }

    public static void registerPreferenceListener(Context context, SharedPreferences.OnSharedPreferenceChangeListener listener) {
        // SharedPreferences keeps only a weak reference to a registered listener, so the caller
        // must hold its own reference or the listener may stop being called.
        prefs(context).registerOnSharedPreferenceChangeListener(listener);
    }

    public static void unregisterPreferenceListener(Context context, SharedPreferences.OnSharedPreferenceChangeListener listener) {
        prefs(context).unregisterOnSharedPreferenceChangeListener(listener);
    }

    public static void registerLocalReceiver(Context context, SharedPreferences.OnSharedPreferenceChangeListener listener) {
        // Despite the names, this and the following three methods involve no broadcast receiver;
        // they register or unregister a listener on "misc_prefs".
        registerPreferenceListener(context, listener);
    }

    public static void unregisterLocalReceiver(Context context, SharedPreferences.OnSharedPreferenceChangeListener listener) {
        unregisterPreferenceListener(context, listener);
    }

    public static void registerListener(Context context, SharedPreferences.OnSharedPreferenceChangeListener listener) {
        registerPreferenceListener(context, listener);
    }

    public static void unregisterListener(Context context, SharedPreferences.OnSharedPreferenceChangeListener listener) {
        unregisterPreferenceListener(context, listener);
    }

    // booleans

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        // Returns defaultValue only when the key is missing. If the key holds another type,
        // SharedPreferences throws ClassCastException.
        return prefs(context).getBoolean(key, defaultValue);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return getPrefs().getBoolean(key, defaultValue);
    }

    public static boolean getBooleanPref(Context context, String key, boolean defaultValue) {
        return getBoolean(context, key, defaultValue);
    }

    public static boolean getContextFlag(Context context, String key, boolean defaultValue) {
        return getBoolean(context, key, defaultValue);
    }

    public static boolean readBoolean(Context context, String key, boolean defaultValue) {
        return getBoolean(context, key, defaultValue);
    }

    public static boolean getFlag(String key, boolean defaultValue) {
        return getBoolean(key, defaultValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        // apply updates the in-memory values at once, so a read right after sees the new value,
        // while the disk write happens in the background.
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static void putBoolean(String key, boolean value) {
        getPrefs().edit().putBoolean(key, value).apply();
    }

    public static void setBoolean(Context context, String key, boolean value) {
        putBoolean(context, key, value);
    }

    public static void setBoolean(String key, boolean value) {
        putBoolean(key, value);
    }

    public static void setBooleanPref(Context context, String key, boolean value) {
        putBoolean(context, key, value);
    }

    public static void putBooleanPref(Context context, String key, boolean value) {
        putBoolean(context, key, value);
    }

    public static void putBooleanPref(String key, boolean value) {
        putBoolean(key, value);
    }

    public static void putBooleanPreference(Context context, String key, boolean value) {
        putBoolean(context, key, value);
    }

    public static void putPrefBoolean(Context context, String key, boolean value) {
        putBoolean(context, key, value);
    }

    public static void putPreferenceValue(Context context, String key, boolean value) {
        putBoolean(context, key, value);
    }

    public static void writeBoolean(Context context, String key, boolean value) {
        putBoolean(context, key, value);
    }

    public static void putGlobalBoolean(String key, boolean value) {
        putBoolean(key, value);
    }

    // ints: the value (or default) comes before the key

    public static int getInt(Context context, int defaultValue, String key) {
        // Example: with "k" unset, getInt(context, 3, "k") returns 3, and getInt(context, "k")
        // returns 0.
        return prefs(context).getInt(key, defaultValue);
    }

    public static int getInt(Context context, String key) {
        return getInt(context, 0, key);
    }

    public static int getIntOrDefault(Context context, int defaultValue, String key) {
        return getInt(context, defaultValue, key);
    }

    public static int getIntPref(Context context, int defaultValue, String key) {
        return getInt(context, defaultValue, key);
    }

    public static int readCount(Context context, int defaultValue, String key) {
        return getInt(context, defaultValue, key);
    }

    public static int getPrefInt(Context context, String key) {
        return getInt(context, 0, key);
    }

    public static void putInt(Context context, int value, String key) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static void putInt(int value, String key) {
        getPrefs().edit().putInt(key, value).apply();
    }

    public static void putIntPref(Context context, int value, String key) {
        putInt(context, value, key);
    }

    public static void putPrefInt(Context context, int value, String key) {
        putInt(context, value, key);
    }

    public static void putPrefInt(int value, String key) {
        putInt(value, key);
    }

    public static void putPreference(Context context, int value, String key) {
        putInt(context, value, key);
    }

    /** Adds delta to the stored int count. */
    public static void logPrefsValue(int delta, String key) {
        SharedPreferences prefs = getPrefs();
        // A missing key counts as 0, so delta 1 stores 1, then 2 on the next call. The sum wraps
        // on int overflow: Integer.MAX_VALUE plus 1 stores Integer.MIN_VALUE.
        prefs.edit().putInt(key, prefs.getInt(key, 0) + delta).apply();
    }

    // counters kept in a given preferences file

    public static int getCount(SharedPreferences prefs, String key) {
        // Reads from the file the caller passes and leaves the remembered context untouched.
        return prefs.getInt(key, 0);
    }

    public static void putCount(SharedPreferences prefs, int value, String key) {
        prefs.edit().putInt(key, value).apply();
    }

    public static void setInt(SharedPreferences prefs, int value, String key) {
        putCount(prefs, value, key);
    }

    // longs

    public static long getPrefLong(Context context, String key) {
        // An unset key reads as 0, so callers can't tell unset from a stored 0.
        return prefs(context).getLong(key, 0L);
    }

    public static long getLongPref(Context context, String key) {
        return getPrefLong(context, key);
    }

    public static long getLongPreference(Context context, String key) {
        return getPrefLong(context, key);
    }

    public static void putLong(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).apply();
    }

    public static void putLong(String key, long value) {
        getPrefs().edit().putLong(key, value).apply();
    }

    public static void putPrefLong(Context context, String key, long value) {
        putLong(context, key, value);
    }

    public static void putLongPref(Context context, String key, long value) {
        putLong(context, key, value);
    }

    public static void setLongPreference(Context context, String key, long value) {
        putLong(context, key, value);
    }

    // strings

    public static String getString(Context context, String key) {
        // Null when the key is unset; the context-free overload below lets the caller choose that
        // default.
        return prefs(context).getString(key, null);
    }

    public static String getString(String key, String defaultValue) {
        return getPrefs().getString(key, defaultValue);
    }

    public static String getPrefString(Context context, String key) {
        return getString(context, key);
    }

    public static String getStringPref(Context context, String key) {
        return getString(context, key);
    }

    public static String getPreference(Context context, String key) {
        return getString(context, key);
    }

    public static String getStringValue(Context context, String key) {
        return getString(context, key);
    }

    /** True when the string stored under key is set and not empty. */
    public static boolean isEnabled(Context context, String key) {
        // Null and "" both count as unset, but " " counts as set, because TextUtils.isEmpty checks
        // only the length.
        return !TextUtils.isEmpty(getString(context, key));
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static void putString(String key, String value) {
        getPrefs().edit().putString(key, value).apply();
    }

    public static void putPref(String key, String value) {
        putString(key, value);
    }

    public static void putStringPref(Context context, String key, String value) {
        putString(context, key, value);
    }

    public static void setPref(Context context, String key, String value) {
        putString(context, key, value);
    }

    public static void setPreference(Context context, String key, String value) {
        putString(context, key, value);
    }

    public static void setStringPreference(Context context, String key, String value) {
        putString(context, key, value);
    }

    // string sets: always handed out as a fresh copy, since the stored set must not be changed

    public static HashSet<String> getStringSet(Context context, String key) {
        // A missing key gives an empty set, never null, so callers can add to the result and save
        // it back with putStringSet.
        return copyOf(prefs(context).getStringSet(key, null));
    }

    public static HashSet<String> getStringSet(String key) {
        return copyOf(getPrefs().getStringSet(key, null));
    }

    public static HashSet<String> getStringSetFor(Context context, String key) {
        return getStringSet(context, key);
    }

    public static HashSet<String> getStringSetPref(Context context, String key) {
        return getStringSet(context, key);
    }

    public static HashSet<String> getStringSetPreference(Context context, String key) {
        return getStringSet(context, key);
    }

    public static HashSet<String> getPrefStringSet(Context context, String key) {
        return getStringSet(context, key);
    }

    public static HashSet<String> getPrefStringSet(String key) {
        return getStringSet(key);
    }

    public static HashSet<String> loadStringSet(Context context, String key) {
        return getStringSet(context, key);
    }

    public static HashSet<String> loadStringSet(String key) {
        return getStringSet(key);
    }

    public static HashSet<String> loadIdSet(Context context, String key) {
        return getStringSet(context, key);
    }

    public static void putStringSet(Context context, String key, Set<String> values) {
        // Passing null as values removes the key, as it does for the other put calls.
        prefs(context).edit().putStringSet(key, values).apply();
    }

    public static void putStringSet(String key, Set<String> values) {
        getPrefs().edit().putStringSet(key, values).apply();
    }

    public static void saveStringSet(Context context, String key, Set<String> values) {
        putStringSet(context, key, values);
    }

    public static void putPrefStringSet(Context context, String key, Set<String> values) {
        putStringSet(context, key, values);
    }

    private static HashSet<String> copyOf(Set<String> stored) {
        // The copy is a HashSet, so any order in the stored set is not kept.
        return stored == null ? new HashSet<>() : new HashSet<>(stored);
    }

    // ---- clock and dates ----------------------------------------------------------------------

    /**
     * The app's notion of "now": the developer screen can move it forward through "debugDateTime";
     * otherwise it is the system clock.
     */
    public static long currentTimeMillis() {
        long now = System.currentTimeMillis();
        // When no context is known, the system clock is returned and getPrefs is never reached, so
        // this can't throw. When "debugDateTime" is set, its value is returned unchanged, so "now"
        // stays fixed until that key is changed or removed.
        return appContext == null ? now : getPrefs().getLong("debugDateTime", now);
    }

    public static long currentTime() {
        return currentTimeMillis();
    }

    public static long currentTimestamp() {
        return currentTimeMillis();
    }

    /** Formats a time as a day key (styles 2 and 3), or as day and time for other styles. */
    public static String formatTimestamp(long time, int style) {
        // A new SimpleDateFormat is built on every call because instances of that class are not
        // safe to share across threads. Any style other than 2 or 3, including 0, adds the 24-hour
        // time.
        String pattern = style == 2 || style == 3 ? "yyyy-MM-dd" : "yyyy-MM-dd HH:mm:ss";
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    public static String formatTime(long time, int style) {
        return formatTimestamp(time, style);
    }

    /** The date key of the day that lies dayOffset days from today. */
    public static String getDateString(long dayOffset, int style) {
        // Each day counts as exactly 86,400,000 ms, with -1 giving yesterday's key and 1
        // tomorrow's. The result is based on the app clock, so it follows "debugDateTime".
        return formatTimestamp(currentTimeMillis() + dayOffset * 86400000L, style);
    }

    public static String formatDate(long time, String pattern) {
        // The pattern comes from the caller; a malformed one makes SimpleDateFormat throw
        // IllegalArgumentException.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    // ---- files --------------------------------------------------------------------------------

    /** Loads a font from the app's assets once and then reuses it. */
    public static Typeface loadTypeface(Context context, String fileName) {
        // The lock is held while the font loads, so a second caller asking for the same file waits
        // and then gets the cached typeface.
        synchronized (typefaces) {
            Typeface typeface = typefaces.get(fileName);
            if (typeface == null) {
                try {
                    // createFromAsset reports a missing or unreadable font by throwing a
                    // RuntimeException, which is caught below.
                    typeface = Typeface.createFromAsset(context.getAssets(), fileName);
                } catch (RuntimeException e) {
                    Log.w(TAG, "font " + fileName + " not found", e);
                    typeface = Typeface.DEFAULT;
                }
                // The fallback is cached too, so a missing font is looked up and warned about only
                // once per file name.
                typefaces.put(fileName, typeface);
            }
            return typeface;
        }
    }

    /** Where the video rendered for sharing is written (in the app's cache folder). */
    public static String getTempVideoPath(Context context) {
        // Every call returns the same path, so each new render overwrites the previous file.
        return new File(context.getCacheDir(), "temp_video.mp4").getAbsolutePath();
    }

    public static void removePreference(Context context, String key) {
        removePref(context, key);
    }

    public static boolean getBooleanPref(String key, boolean defaultValue) {
        return getBoolean(key, defaultValue);
    }

    public static void logEventWithParams(String key1, String value1, String key2, String value2, String eventName) {
        logInnerBigger(key1, value1, key2, value2, eventName);
    }

    /** Logs an event with the card's name as its one parameter (the event name comes first). */
    public static void logEventWithValue(String eventName, String cardName) {
        // Example: logEventWithValue("Card_onClick", "t7") sends the same event as
        // logTaskClick("t7").
        logCardEvent(cardName, eventName);
    }

    /**
     * Whether a daily picture's date (the "daily_date" extra, yyyy-MM-dd) is today's date, so the
     * picture is the one the daily module shows today.
     */
    public static boolean isModuleDate(String dailyDate) {
        // Compares against today's style-2 key on the app clock, so "debugDateTime" moves it too.
        // A null dailyDate gives false.
        return formatTimestamp(currentTimeMillis(), 2).equals(dailyDate);
    }

    /** The check-in screen's name for getPrefLong: a stored long, 0 when unset. */
    public static long getLong(Context context, String key) {
        // Same value as getPrefLong, including 0 for an unset key.
        return getPrefLong(context, key);
    }
}
