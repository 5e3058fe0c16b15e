package com.ixvonix.lib

import com.norsalix.art.model.PaintingTask
import java.io.File

/**
 * Background part of restarting a painting (kind 0): its stored progress and the painted and
 * preview images are removed, then the emitter gets whether the stored progress was cleared.
 */
class TaskRestartAction(val resource: TaskLoader, val kind: Int) : DownloadCallback {

    override fun onResult(result: DownloadResult) {
        val context = resource.appContext
        val id = resource.taskId
        val rows = PaintingRepository.deleteExecuteState(id)
        File(PaintingTask.getExecutedPath(context, id)).delete()
        File(PaintingTask.getExecuted565Path(context, id)).delete()
        File(PaintingTask.getPreviewPath(context, id)).delete()
        result.onSuccess(rows >= 0)
    }
}
