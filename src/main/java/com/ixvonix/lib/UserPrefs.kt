package com.ixvonix.lib

import android.content.Context
import com.norsalix.art.PaintingApplication

/**
 * The user's gallery choices: the task list opened last and the recent ones (newest first, at
 * most five), written as tabs are selected.
 */
class UserPrefs(private val context: Context) {

    fun lastTaskListKey(): String? = AnalyticsLogger.getString(context, "prefLastTaskListKey")

    fun recentTaskListKeys(): List<String> {
        val stored = AnalyticsLogger.getString(context, "prefRecentTaskListKeys")
        if (stored.isNullOrEmpty()) {
            return emptyList()
        }
        return stored.split("\t")
    }

    fun recordTaskListKey(key: String) {
        AnalyticsLogger.putString(context, "prefLastTaskListKey", key)
        val recent = ArrayList(recentTaskListKeys())
        recent.remove(key)
        recent.add(0, key)
        while (recent.size > 5) {
            recent.removeAt(recent.size - 1)
        }
        AnalyticsLogger.putString(context, "prefRecentTaskListKeys", recent.joinToString("\t"))
    }

    /** The store entry shows only while in-app purchase features are switched on. */
    fun canShowStore(): Boolean = AppHelper.getConfig().isIapFeaturesShowEnabled()

    companion object {
        @JvmStatic
        fun getInstance(context: Context): UserPrefs = UserPrefs(context.applicationContext)

        @JvmStatic
        fun getInstance(): UserPrefs = UserPrefs(PaintingApplication.instance)
    }
}
