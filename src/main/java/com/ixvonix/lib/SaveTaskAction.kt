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
        PaintingTaskViewModel2.saveTask(activity.paintingViewModel, task, activity.taskController, false, null, false, activity.from)
        activity.saveBucketInfo()
    }
}
