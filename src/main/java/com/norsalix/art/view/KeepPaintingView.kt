/*
 * A slide-in card that previews a painting task. setPaintingTaskThenShow stores the brief and
 * loads its preview into iv_preview through Glide, using a preview file on disk when there is one
 * and task.getPreview otherwise. playShow slides the card in from the right edge and adds the task
 * id to a stored string set. The slide-in's end listener schedules playHide five seconds later,
 * which slides the card back out and leaves it INVISIBLE. playShow does nothing while paintingTask
 * is null or the view is detached, so setPaintingTaskThenShow has to run first.
 */
package com.norsalix.art.view

import android.content.Context
import android.os.Handler
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.color.by.numbers.dark.skull.R
import com.facebook.appevents.g as ContextHelper
import com.ixvonix.lib.FileUtils as FileHelper
import com.ixvonix.lib.ImageRequestHelper
import com.ixvonix.lib.AnalyticsLogger as PrefHelper
import com.ixvonix.lib.PrefStore
import com.ixvonix.lib.PreviewLoadListener
import com.norsalix.art.model.PaintingTask
import com.norsalix.art.model.PaintingTaskBrief
import com.safedk.android.analytics.brandsafety.DetectTouchUtils

class KeepPaintingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, defStyleAttr:Int = 0
): ConstraintLayout(context, attrs, defStyleAttr){

    /**
     * Filled from iv_preview in init; while it is null, setPaintingTaskThenShow loads nothing.
     */
    var previewImage: AppCompatImageView? = null

    /**
     * Set by setPaintingTaskThenShow; playShow takes its id and skips all work while it is null.
     */
    var paintingTask: PaintingTaskBrief? = null

    private val showAnimation: Animation
        get() {
            // A new animation is built on each read from the current measuredWidth: a 300 px wide
            // view starts 300 px to the right and reaches its place after 1000 ms. The Y values
            // are translationY at both ends, so there is no vertical movement.
            val animation = TranslateAnimation(
                measuredWidth.toFloat(), 0f, translationY, translationY
            )
            animation.duration = 1000

            animation.setAnimationListener(object: Animation.AnimationListener{
                override fun onAnimationStart(p0: Animation?) {

                }

                override fun onAnimationEnd(p0: Animation?) {
                    // Each completed slide-in posts its own playHide, five seconds after it ends.
                    Handler().postDelayed(Runnable { playHide(this@KeepPaintingView) }, 5000)
                }

                override fun onAnimationRepeat(p0: Animation?) {

                }

            })
            return animation
        }


    private val hideAnimation: Animation
        get() {
            // Mirror of showAnimation: slides from its place to one width to the right, and is
            // rebuilt on each read.
            val animation = TranslateAnimation(
                0f, measuredWidth.toFloat(), translationY, translationY
            )
            animation.duration = 1000
            animation.setAnimationListener(object: Animation.AnimationListener{
                override fun onAnimationStart(p0: Animation?) {

                }

                override fun onAnimationEnd(p0: Animation?) {
                    // Only the end of the slide-out hides the view; until then it stays VISIBLE
                    // and keeps its background.
                    visibility = View.INVISIBLE
                }

                override fun onAnimationRepeat(p0: Animation?) {

                }

            })
            return animation
        }

    init{
        LayoutInflater.from(context)
            .inflate(R.layout.layout_keep_painting, this, true)
        previewImage = findViewById(R.id.iv_preview)
        // Starts hidden, so the background stays cleared until the card is shown.
        visibility = View.INVISIBLE
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    override fun onVisibilityChanged(
        changedView: View,

        visibility: Int
    ) {
        super.onVisibilityChanged(changedView, visibility)

        // visibility is the new value for changedView, which may be this view or an ancestor;
        // resource 0 removes the background.
        when(visibility){
            View.VISIBLE -> setBackgroundResource(R.drawable.img_keep_painting_view)
            else -> setBackgroundResource(0)
        }
    }

    fun setPaintingTaskThenShow(paintingTask: PaintingTaskBrief){
        this.paintingTask = paintingTask
        if (context != null) {
            val task = this.paintingTask
            if (task != null && previewImage != null) {
                // One listener, built with this view, serves both load paths below.
                val listener = PreviewLoadListener(this) as com.bumptech.glide.request.RequestListener<android.graphics.drawable.Drawable>
                val previewPath = PaintingTask.getPreviewPath(context, task.id)
                // A preview file already on disk is preferred; both Glide caches are skipped for
                // it, so each load reads the file as it is now.
                if(!TextUtils.isEmpty(previewPath) && FileHelper.exists(previewPath)) {
                    val view = previewImage
                    // A load starts only when ContextHelper.y(context) is true; otherwise the
                    // method returns with visibility unchanged.
                    if (context == null || view == null || !ContextHelper.y(context)) {
                        return
                    }
                    ImageRequestHelper.applyDefaults(Glide.with(context).load(previewPath))
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .listener(listener)
                        .into(view)
                    return
                }
                val view = previewImage
                // Without a local file the image comes from task.getPreview(false, true), loaded
                // with Glide's default caching.
                val preview = task.getPreview(false, true)
                if (context == null || view == null || !ContextHelper.y(context)) {
                    return
                }
                Glide.with(context).load(preview)
                    .listener(listener)
                    .into(view)
                return
            }
        }
        // Reached only when context, the task or previewImage is null; no path in this method sets
        // VISIBLE.
        visibility = View.INVISIBLE
    }

    companion object {

        @JvmStatic
        fun playShow(view: KeepPaintingView){
            // A detached view returns before visibility or the stored set change.
            if(!view.isAttachedToWindow) return
            view.paintingTask?.let{ pkg ->
                view.visibility = View.VISIBLE
                view.startAnimation(view.showAnimation)
                val key = pkg.id
                PrefStore.init()
                val set = PrefHelper.getStringSet("prefKeepPaintingShownSet")
                // Read, add, write back under one key; an id that is already present leaves the
                // set as it was.
                set.add(key)
                PrefHelper.putStringSet("prefKeepPaintingShownSet", set)
            }
        }

        @JvmStatic
        fun playHide(view: KeepPaintingView){
            // No attach or visibility check: the slide-out starts even when the view is already
            // INVISIBLE.
            view.startAnimation(view.hideAnimation)
        }
    }

    override fun dispatchTouchEvent(
        ev: MotionEvent?
    ): Boolean {
        // Each touch is reported to DetectTouchUtils with the tag "bolts" first; the result of
        // normal dispatch is returned unchanged.
        DetectTouchUtils.viewOnTouch("bolts", this, ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onMeasure(p0: Int, p1: Int) {

        if (1 == 0) {
            setMeasuredDimension(0, 0)
            return
        }
        super.onMeasure(p0, p1)
    }
}
