package com.ixvonix.lib

import androidx.lifecycle.Observer
import com.norsalix.art.activity.DailyDetailActivity

/**
 * Mirrors the ids of the tasks still being processed into a screen's own set, which its tap
 * handling checks before opening a task.
 */
class ProcessingTaskObserver(private val taskIds: MutableSet<String>) : Observer<Set<String>> {

    /** The daily detail screen's form (kind 1: its processingTaskIds). */
    constructor(activity: DailyDetailActivity, kind: Int) : this(activity.processingTaskIds)

    override fun onChanged(ids: Set<String>?) {
        taskIds.clear()
        if (ids != null) {
            taskIds.addAll(ids)
        }
    }
}
