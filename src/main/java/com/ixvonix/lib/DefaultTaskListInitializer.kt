/*
 * Waits for an optional number of seconds, then preloads the task list from source and stores the
 * same key under three preference names.
 */
package com.ixvonix.lib

import com.norsalix.art.activity.SplashActivity
import kotlinx.coroutines.delay

suspend fun initDefaultTaskList(
    delaySeconds: Int,
    activity: SplashActivity,
    source: String,
    defaultTaskListKey: String
) {
    // A zero or negative delay skips the wait entirely.
    if (delaySeconds > 0) {
        // Multiplying by a Long keeps large second counts from overflowing Int.
        delay(delaySeconds * 1000L)
    }
    val appContext = activity.applicationContext
    TaskListPreloader.preload(appContext, source)
    AnalyticsLogger.putString(activity, "prefDefaultTaskListKey", defaultTaskListKey)
    AnalyticsLogger.putString(activity, "fb_list_key", defaultTaskListKey)
    AnalyticsLogger.putString(activity, "prefDisposableDefaultTaskListKey", defaultTaskListKey)
}
