package com.ixvonix.lib

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

/**
 * Status of the pictures on the painting screen: the ids of the pictures whose work (a save, a
 * delete) is still running, so a picture reopened during its save waits for it.
 */
class TaskStatusViewModel(application: Application) : AndroidViewModel(application) {
    val statusLazy: Lazy<LiveData<Set<String>>> = lazy { TaskTracker.processingTasks.taskIds }
}
