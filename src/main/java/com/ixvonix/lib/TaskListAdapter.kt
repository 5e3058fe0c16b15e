package com.ixvonix.lib

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.norsalix.art.model.PaintingTaskBrief
import androidx.core.content.ContextCompat
import com.norsalix.art.R

/** Draws the app watermark on finished pictures before they are saved. */
object TaskListAdapter {

    /**
     * Draws the watermark into the bottom-right corner of [bitmap], which must be mutable. The mark
     * is a quarter of the picture's shorter side wide, so square and wallpaper pictures (any
     * [taskType]) get the same mark relative to their size.
     */
    @JvmStatic
    fun addWatermark(context: Context, bitmap: Bitmap, taskType: Int) {
        val mark = ContextCompat.getDrawable(context, R.drawable.ic_watermark) ?: return
        val width = minOf(bitmap.width, bitmap.height) / 4
        val height = if (mark.intrinsicWidth > 0 && mark.intrinsicHeight > 0) {
            width * mark.intrinsicHeight / mark.intrinsicWidth
        } else {
            width / 3
        }
        val margin = width / 10
        val right = bitmap.width - margin
        val bottom = bitmap.height - margin
        mark.setBounds(right - width, bottom - height, right, bottom)
        mark.draw(Canvas(bitmap))
    }

    /** What a task list reports to its screen. */
    interface TaskListener {
        fun onViewsToggled(b: Boolean, data: View?, animation: View?)
        fun onHeaderClick()
        fun onScrolled(x: Float, y: Float)
        fun onTaskPreview(pixelIds: IntArray?, brief: PaintingTaskBrief?, hintCount: Int, isCompleted: Boolean, finishThumb: Bitmap?, isFinishVideo: Boolean)
        fun onLoadMore()
        fun onTaskChanged(task: PaintingTaskBrief, isGif: Boolean)
        fun onListEmpty()
        fun onListShown()
        fun onTaskClick(position: Int, paintingTask: PaintingTaskBrief)
        fun onFooterClick()
        fun onTaskLongClick(position: Int, paintingTask: PaintingTaskBrief)
    }
}
