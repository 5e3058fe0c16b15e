package com.ixvonix.lib

import android.content.Context
import android.content.SharedPreferences

// Short names for the "misc_prefs" file that AnalyticsLogger keeps the app's pref... entries in,
// and for the file the task records are kept in.

private const val MISC_PREFS = "misc_prefs"
private const val TASK_RECORD_PREFS = "task_records"

fun getSharedPreferences(context: Context): SharedPreferences =
    context.applicationContext.getSharedPreferences(MISC_PREFS, Context.MODE_PRIVATE)

fun containsPrefs(context: Context, key: String): Boolean = AnalyticsLogger.contains(context, key)

fun getStringPrefs(context: Context, key: String): String? = AnalyticsLogger.getString(context, key)

fun removePrefs(context: Context, key: String) = AnalyticsLogger.removePref(context, key)

/** Keeps a task record (its stored JSON) under its key in the task record file. */
fun saveTaskRecord(value: String?, key: String) {
    AppContext.get().getSharedPreferences(TASK_RECORD_PREFS, Context.MODE_PRIVATE)
        .edit().putString(key, value).apply()
}
