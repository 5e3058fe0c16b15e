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
