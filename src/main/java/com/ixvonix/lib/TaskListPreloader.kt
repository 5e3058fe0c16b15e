package com.ixvonix.lib

import android.content.Context

/**
 * Starts loading the first screen's lists early, when an install campaign (source) names the task
 * list the app should open on.
 */
object TaskListPreloader {
    @JvmStatic
    fun preload(context: Context, source: String) {
        com.facebook.appevents.i.c("TaskListPreloader", "preload for $source")
        TaskTracker.preload()
    }
}
