/*
 * Answers a download request by saving the dialog task's finished image to the gallery. It copies
 * the image into a mutable bitmap, stamps a watermark if the watermark view is not gone, saves it,
 * recycles the copy and passes the saved path to the result. If the dialog has no task, nothing is
 * saved and the result is never notified.
 */
package com.ixvonix.lib

import com.norsalix.art.R
import android.graphics.Bitmap
import android.view.View
import androidx.fragment.app.FragmentActivity

class FinishedImageSaver(
    val activity: FragmentActivity,
    val fragment: TaskDetailDialog
) : DownloadCallback {

    override fun onResult(result: DownloadResult) {
        val startTime = System.currentTimeMillis()
        val currentTask = fragment.task
        currentTask?.let { task ->
            val bitmap = task.getFinishImage(activity)
            // The copy is mutable so the watermark can draw on it. A null finished image throws
            // NullPointerException here through the double-bang operator.
            val bitmapCopy = bitmap?.copy(Bitmap.Config.ARGB_8888, true)!!
            if (fragment.ivWaterMark.visibility != View.GONE) {
                TaskListAdapter.addWatermark(activity, bitmapCopy, fragment.lastTaskType)
            }

            val path = FileCacheUtils.saveImageToGallery(
                activity.contentResolver,
                bitmapCopy,
                task.title,
                fragment.getString(R.string.app_name)
            )
            // The copy is freed once saved, after which it must not be used.
            bitmapCopy.recycle()

            val endTime = System.currentTimeMillis()
            CommonUtils.logFacebookEvent("downloadFinishedImage take ", (endTime - startTime), " ms", "qt4")

            result.onSuccess(path)
        }
    }
}
