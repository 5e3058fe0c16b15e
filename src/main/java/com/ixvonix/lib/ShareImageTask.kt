package com.ixvonix.lib

import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import com.norsalix.art.model.PaintingTask
import kotlin.jvm.internal.Ref
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.Callable

/**
 * The task dialog's image share, run off the main thread: the finished picture (with the
 * watermark unless its preview is hidden) is written as Share.jpg into the cache and handed on as
 * a FileProvider uri; [shareFile] keeps the written file. A task without a finished picture fails.
 */
class ShareImageTask(
    private val activity: FragmentActivity,
    private val shareFile: Ref.ObjectRef<Any?>,
    private val dialog: TaskDetailDialog,
    private val taskType: Int,
    private val task: PaintingTask
) : Callable<Any> {
    override fun call(): Any {
        val bitmap = task.getFinishImage(activity)?.copy(Bitmap.Config.ARGB_8888, true)
            ?: throw IllegalStateException("Task ${task.id} has no finished image to share")
        if (dialog.ivWaterMark.visibility != View.GONE) {
            TaskListAdapter.addWatermark(activity, bitmap, taskType)
        }
        val file = File(activity.cacheDir, "Share.jpg")
        try {
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        } finally {
            bitmap.recycle()
        }
        shareFile.element = file
        val uri: Uri = FileProvider.getUriForFile(activity, DescriptorHashUtil.getAuthority(activity), file)
        return uri
    }
}
