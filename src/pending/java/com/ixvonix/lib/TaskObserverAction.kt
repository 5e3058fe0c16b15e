package com.ixvonix.lib

import com.norsalix.art.activity.PaintingTaskActivity

/**
 * The painting screen's reaction to the status of its picture: while the picture's earlier work
 * (its save) is still running, the loading overlay stays up.
 */
class TaskObserverAction(private val activity: PaintingTaskActivity, private val taskId: String) : UnaryFunction {
    override fun invoke(value: Any?): Any {
        val processing = value as? Set<*>
        if (processing != null && processing.contains(taskId)) {
            activity.showLoading()
        }
        return Unit
    }
}
