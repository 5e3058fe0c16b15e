package com.ixvonix.lib

import android.content.Context
import android.content.Intent
import com.norsalix.art.activity.PaintingTaskListActivity
import com.norsalix.art.model.Event

/** Intents of the task list screen opened from the gallery. */
object TaskListIntents {
    /** The Christmas event's list, with the task key to move to. */
    @JvmStatic
    fun xmasIntent(context: Context, key: String?): Intent =
        PaintingTaskListActivity.createIntent(context, Event.XMAS_KEY.key, key)

    /** The task list, opened from source, with the task key to move to. */
    @JvmStatic
    fun taskListIntent(context: Context, key: String?, source: String?): Intent =
        PaintingTaskListActivity.createIntent(context, source ?: "gallery", key)
}
