/*
 * Shows one Easter task tile: a painting task's preview, or a lock icon while the tile is locked.
 * The type attribute picks one of two layouts at construction. setTask stores a PaintingTaskBrief
 * and setLock toggles the locked state. setPreview runs only when a brief is stored and the tile
 * is unlocked, so calling them in either order ends with the preview shown after unlocking.
 * setPreview picks the image source from the task's execute status and hands loading to a task
 * posted on the preview image's queue, and it skips the post when the host Activity is destroyed
 * or finishing.
 */
package com.norsalix.art.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.color.by.numbers.dark.skull.R
import com.ixvonix.lib.PreviewPostTask
import com.ixvonix.lib.ShowPreviewTask
import com.norsalix.art.R.styleable
import com.norsalix.art.model.ExecuteStatus
import com.norsalix.art.model.PaintingTask
import com.norsalix.art.model.PaintingTaskBrief
import com.safedk.android.analytics.brandsafety.DetectTouchUtils

class EasterTaskView : ConstraintLayout {
    var type: Int = 0
        private set
    var previewImage: AppCompatImageView
    var loadingView: ItemLoadingView
    var lockIcon: AppCompatImageView
    /**
     * Nullable because the inflated layout may lack iv_border; setLock only touches it when it is
     * present.
     */
    var borderImage: AppCompatImageView? = null
    var locked: Boolean = false
        private set
    var taskBrief: PaintingTaskBrief? = null
        private set

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val typedArray = context.obtainStyledAttributes(attrs, styleable.EasterTaskView)
        try {
            type = typedArray.getInteger(0, 0)
        } finally {
            typedArray.recycle()
        }
        // A type of 1 selects the greeting card layout; any other value, including the default 0,
        // uses the standard one, and both layouts must contain the views looked up below.
        val id = if (type == 1) R.layout.layout_easter_task_greeting_card else R.layout.layout_easter_task
        LayoutInflater.from(context).inflate(id, this, true)
        previewImage = findViewById(R.id.iv_preview)
        loadingView = findViewById(R.id.animation_view)
        lockIcon = findViewById(R.id.iv_lock)
        borderImage = findViewById(R.id.iv_border)
    }

    private fun setPreview(paintingTaskBrief: PaintingTaskBrief) {
        // Any status other than None, Processing and Done leaves the view as it is.
        when (paintingTaskBrief.executeStatus) {
            ExecuteStatus.None -> {
                // For a task not yet started, the image source comes from getPreview, and the old
                // image is cleared while the loading view shows, so the previous picture is not
                // left visible.
                val uri = paintingTaskBrief.getPreview(false, false)
                val taskType = paintingTaskBrief.taskType
                loadingView.visibility = View.VISIBLE
                previewImage.setImageResource(android.R.color.transparent)
                val context: Context? = previewImage.context
                // When the Activity is destroyed or finishing the post is skipped, and the loading
                // view set just above stays visible.
                if (context is Activity) {
                    if (context.isDestroyed) {
                        return
                    } else if (context.isFinishing) {
                        return
                    }
                }
                previewImage.post(PreviewPostTask(this, taskType, uri, 2))
            }
            ExecuteStatus.Processing -> {
                val context = context
                val path = PaintingTask.getPreviewPath(context, paintingTaskBrief.id)
                // This is true in this branch and false in the Done branch below; it is passed on
                // to showPreview as isProcessing.
                val processing = paintingTaskBrief.executeStatus == ExecuteStatus.Processing
                showPreview(paintingTaskBrief.taskType, path, processing)
            }
            ExecuteStatus.Done -> {
                val context = context
                // Done tasks use the finished image path rather than the preview path.
                val path = PaintingTask.getFinishedImagePath(context, paintingTaskBrief.id)
                val processing = paintingTaskBrief.executeStatus == ExecuteStatus.Processing
                showPreview(paintingTaskBrief.taskType, path, processing)
            }
            else -> {}
        }
    }

    /**
     * Callable directly with a file path; it clears the image, shows the loading view and posts a
     * ShowPreviewTask with this view, subject to the same Activity check as setPreview.
     */
    fun showPreview(taskType: Int, filePath: String, isProcessing: Boolean) {
        previewImage.setImageResource(android.R.color.transparent)
        loadingView.visibility = View.VISIBLE
        val context: Context? = previewImage.context
        if (context is Activity) {
            if (context.isDestroyed) {
                return
            } else if (context.isFinishing) {
                return
            }
        }
        previewImage.post(ShowPreviewTask(this, taskType, filePath, isProcessing, 1))
    }

    fun setLock(value: Boolean) {
        locked = value
        // Locking hides the preview and shows the lock icon, and the border switches between its
        // two images.
        previewImage.visibility = if (value) View.GONE else View.VISIBLE
        lockIcon.visibility = if (value) View.VISIBLE else View.GONE
        borderImage?.setImageResource(if (value) R.drawable.img_easter_surprise else R.drawable.img_easter_surprise_redeemed)
        // Unlocking renders the stored brief, if there is one, so a brief set while the tile was
        // locked appears now.
        if (!value && taskBrief != null) {
            setPreview(taskBrief!!)
        }
    }

    /**
     * While the tile is locked only the brief is stored, and setLock(false) renders it later.
     */
    fun setTask(brief: PaintingTaskBrief) {
        taskBrief = brief
        if (!locked) {
            setPreview(brief)
        }
    }

    override fun dispatchTouchEvent(me: MotionEvent): Boolean {
        DetectTouchUtils.viewOnTouch("bolts", this, me)
        return super.dispatchTouchEvent(me)
    }

    override fun onMeasure(widthMeasureSpec : Int, heightMeasureSpec : Int) {
        if (1 == 0) {
            setMeasuredDimension(0, 0);
            return
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    companion object {
        const val defaultFlag : Int = 0
    }

}
