package com.ixvonix.lib

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity
import com.norsalix.art.model.PaintingTask
import com.norsalix.art.model.PaintingTaskBrief
import java.io.File
import java.io.FileNotFoundException
import java.util.concurrent.Callable

/**
 * Finds the finished image of a recommended picture on the finished page ([kind] 15), off the
 * main thread: its path, or a failure when the picture has no finished image yet.
 */
class FinishImageCallable(
    val kind: Int,
    val activity: TaskFinishedWithRecommendListActivity,
    val task: PaintingTaskBrief
) : Callable<Any> {
    override fun call(): Any {
        val path = PaintingTask.getFinishedImagePath(activity, task.id)
        if (path.isEmpty() || !File(path).exists()) {
            throw FileNotFoundException("no finished image for ${task.id}")
        }
        return path
    }
}
