package com.ixvonix.lib

import com.norsalix.art.activity.PaintingTaskActivity

/**
 * The painting screen's reactions to its picture's data. Kind 0 (activity, taskId): the status of
 * its picture; while the picture's earlier work (its save) is still running, the loading overlay
 * stays up. Kind 1 (taskId, activity): the picture's task_info row, handed to the screen.
 */
class TaskObserverAction private constructor(
    private val kind: Int,
    private val activity: PaintingTaskActivity,
    private val taskId: String,
) : UnaryFunction {
    constructor(activity: PaintingTaskActivity, taskId: String) : this(0, activity, taskId)

    constructor(taskId: String, activity: PaintingTaskActivity) : this(1, activity, taskId)

    override fun invoke(value: Any?): Any {
        if (kind == 1) {
            // Only this picture's row is taken; with no stored row the screen keeps none.
            val row = value as? TaskInfo
            activity.taskInfo = if (row != null && row.id == taskId) row else null
            return Unit
        }
        val processing = value as? Set<*>
        if (processing != null && processing.contains(taskId)) {
            activity.showLoading()
        }
        return Unit
    }
}
