package com.ixvonix.lib

import com.norsalix.art.activity.PaintingTaskActivity

/**
 * Saves the open picture's progress (auto saves while painting, or a manual save); the painting
 * screen keeps it pending while its save on exit runs.
 */
class SaveTaskAction(
    private val activity: PaintingTaskActivity,
    private val isAuto: Boolean,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val task = activity.paintingTask ?: return
        val renderer = activity.taskController
        // The save holds the renderer, as exitPainting's does: onDestroy leaves it, and the save's
        // end (ErrorCallbackHolder kind 0) releases it once the screen is gone.
        activity.isSavingOnExit = renderer != null
        PaintingTaskViewModel2.saveTask(activity.paintingViewModel, task, renderer, false, renderer?.let { ErrorCallbackHolder(0, activity, it) }, false, activity.from)
        activity.saveBucketInfo()
    }
}
