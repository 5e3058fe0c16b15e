package com.ixvonix.lib

import android.app.Application
import androidx.room.EntityInsertionAdapter
import com.norsalix.art.database.PaintingDataBase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Where the task about to open comes from: the list (or daily card) key and tag it was tapped
 * in, and the task whose unlock ad is under way. Screens record it just before they open a task
 * or start its unlock ad.
 */
object TaskSourceTracker {
    var taskId: String? = null
        private set
    var listKey: String? = null
        private set
    var listTag = 0
        private set
    var unlockingTaskId: String? = null
        private set

    /** isTheme and isUgc mark a theme list or the user uploads as the source. */
    @JvmStatic
    fun recordTask(taskId: String, listKey: String, isTheme: Boolean, tag: Int, isUgc: Boolean) {
        this.taskId = taskId
        this.listKey = listKey
        this.listTag = tag
        AnalyticsLogger.recordTaskClick(taskId)
        // The picture's task_info row, which the painting screen reads (its daily tag counts the
        // finished picture for that tag's achievement).
        val row = TaskInfo(tag, if (isTheme) 1 else 0, if (isUgc) 1 else 0, taskId, listKey)
        CoroutineScope(Dispatchers.IO).launch {
            val dao = PaintingDataBase.PROVIDER.getDatabase().taskInfoDao()
            @Suppress("UNCHECKED_CAST")
            dao.database.runInTransaction { (dao.insertionAdapter as EntityInsertionAdapter<TaskInfo>).insert(row) }
        }
    }

    @JvmStatic
    fun clearRecord() {
        taskId = null
        listKey = null
        listTag = 0
    }

    @JvmStatic
    fun recordUnlockStart(application: Application, taskId: String) {
        unlockingTaskId = taskId
    }
}
