package com.ixvonix.lib

import com.norsalix.art.activity.PaintingTaskActivity
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class TaskLaunchCoroutine (private val activity: PaintingTaskActivity) {

    /**
     * Waits 100 ms, then runs the task work for the activity on the main thread, because it needs
     * the UI thread.
     */
    suspend fun launch() {
        delay(100)
        val mainDispatcher: CoroutineDispatcher = Dispatchers.Main
        withContext(mainDispatcher) {
            launchTaskWork(activity)
        }
    }
}

/**
 * The picture is ready to paint: its progress, colour groups and gift icons are shown, and the
 * loading overlay may go.
 */
fun launchTaskWork(activity: PaintingTaskActivity) {
    activity.isTaskLoaded = true
    activity.initProgress()
    activity.refreshGroupList()
    activity.refreshGroups()
    activity.onLoadingReady()
}
