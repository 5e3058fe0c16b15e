/*
 * A hint bar that slides in from the left edge and back out, with a cancel icon that can be
 * swapped for a progress bar. While the bar and its progress bar are both VISIBLE, a runnable on
 * the view's Handler calls listener.onTick once a second. setProgressVisible starts or stops that
 * poll, onAttachedToWindow restarts it and onDetachedFromWindow drops it. hide() ends by turning
 * progress off, which also stops the ticks.
 */
package com.norsalix.art.view

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.color.by.numbers.dark.skull.R
import com.ixvonix.lib.FollowingClickListener
import com.safedk.android.analytics.brandsafety.DetectTouchUtils

class LibraryDoubleHintsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr:Int = 0
): ConstraintLayout(context, attrs, defStyleAttr){

    /**
     * Called by the once-a-second poll, and only while progress is showing.
     */
    interface HintsListener{

        fun onTick()
    }

    lateinit var ivCancel: AppCompatImageView

    lateinit var progressBar: ProgressBar

    var listener: HintsListener? = null

    /**
     * Every poll post and removal goes through this one Handler, so removeCallbacks reaches any
     * pending run.
     */
    private val handler = Handler()

    init{
        LayoutInflater.from(context).inflate(R.layout.layout_library_double_hints, this, true)

        ivCancel = findViewById(R.id.iv_cancel)
        progressBar = findViewById(R.id.progress_bar)

        ivCancel.setOnClickListener(FollowingClickListener(this, 28))

        setProgressVisible(false)
        visibility = View.INVISIBLE
    }

    private val hideAnimation: Animation
        get() {
            // Slides from its place to one width to the left over 1000 ms, e.g. from 0 to -300 px
            // for a 300 px wide view; rebuilt on each read.
            val animation = TranslateAnimation(
                0f, -measuredWidth.toFloat(), translationY, translationY
            )
            animation.duration = 1000
            animation.setAnimationListener(object : Animation.AnimationListener{
                override fun onAnimationStart(p0: Animation?) {

                }

                override fun onAnimationEnd(p0: Animation?) {
                    visibility = View.INVISIBLE
                    // Turning progress off also removes the poll, so no tick follows a finished
                    // hide.
                    setProgressVisible(false)
                }

                override fun onAnimationRepeat(p0: Animation?) {

                }

            })
            return animation
        }

    private val showAnimation: Animation
        get() {
            val animation = TranslateAnimation(
                -measuredWidth.toFloat(), 0f, translationY, translationY
            )
            animation.duration = 1000

            animation.setAnimationListener(object : Animation.AnimationListener{
                override fun onAnimationStart(p0: Animation?) {

                }

                override fun onAnimationEnd(p0: Animation?) {
                    // The view becomes VISIBLE only when the slide-in ends, and show() reads that
                    // value to skip a second show.
                    visibility = View.VISIBLE
                }

                override fun onAnimationRepeat(p0: Animation?) {

                }

            })
            return animation
        }

    fun hide(){
        val animation = hideAnimation
        startAnimation(animation)
    }

    fun show(){
        if(!isAttachedToWindow) return
        if(visibility == View.VISIBLE) return
        val animation = showAnimation
        startAnimation(animation)
    }

    fun setProgressVisible(visible: Boolean){
        // The cancel icon and the progress bar swap places: one is VISIBLE and the other GONE.
        ivCancel.visibility = if(visible) View.GONE else View.VISIBLE
        progressBar.visibility = if(visible) View.VISIBLE else View.GONE
        if(visible) {
            // Each visible call restarts the single one-second poll; removeCallbacks on hide drops
            // it.
            handler.removeCallbacks(pollRunnable)
            handler.postDelayed(pollRunnable, 1000)
        } else {
            handler.removeCallbacks(pollRunnable)
        }
    }

    private val pollRunnable = object: Runnable{

        override fun run() {
            // The poll reschedules itself only while both views are VISIBLE. Once either is not,
            // it stops until setProgressVisible(true) or a reattach starts it again. Example:
            // progress shown at 0 s ticks at 1 s, 2 s and 3 s until it is hidden.
            val visible = visibility == View.VISIBLE && progressBar.visibility == View.VISIBLE
            if (visible) {
                listener?.onTick()
                handler.postDelayed(this, 1000)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restores the poll that detaching removed; the first tick is again one second away.
        if (visibility == View.VISIBLE && progressBar.visibility == View.VISIBLE) {
            handler.removeCallbacks(pollRunnable)
            handler.postDelayed(pollRunnable, 1000)
        }
    }

    override fun onDetachedFromWindow() {
        // Nothing ticks while the view is detached.
        handler.removeCallbacks(pollRunnable)
        super.onDetachedFromWindow()
    }

    override fun dispatchTouchEvent(
        ev: MotionEvent?
    ): Boolean {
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

    companion object {
        const val defaultFlag = 0
    }
}
