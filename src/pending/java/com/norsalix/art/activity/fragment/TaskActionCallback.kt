/*
 * Listens to a task prompt dialog: confirming starts the brief through the fragment with 0 and the
 * fragment's task-list key, and dismissing does nothing.
 */
package com.norsalix.art.activity.fragment

import androidx.fragment.app.FragmentActivity

import com.ixvonix.lib.TaskPromptDialog
import com.norsalix.art.model.PaintingTaskBrief

class TaskActionCallback(
    private val brief: PaintingTaskBrief,
    private val activity: FragmentActivity,
    private val fragment: PaintingTaskListFragment,
    extra: String
) : TaskPromptDialog.Listener {

    override fun onConfirm() {
        // Jigsaw briefs are never started here; confirming one throws a RuntimeException.
        if (brief.isJigsaw) {
            activity.supportFragmentManager
            throw RuntimeException("Should not be here")
        }
        fragment.startTaskFromBrief(0, brief, fragment.getTaskListKey())
    }

    override fun onDismiss() {
    }
}
