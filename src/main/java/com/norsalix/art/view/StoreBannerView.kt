/*
 * Banner container that, as a lifecycle observer, runs a BannerRefreshTask on a Timer while its
 * owner is resumed and stops it on pause. onResume cancels any existing task and timer before
 * scheduling new ones, so repeated resumes do not stack timers. onPause cancels both and clears
 * the fields. The view has to be added as an observer to a lifecycle for these callbacks to fire.
 */
package com.norsalix.art.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.ixvonix.lib.BannerRefreshTask
import com.safedk.android.analytics.brandsafety.DetectTouchUtils
import java.util.Timer

class StoreBannerView : ConstraintLayout, LifecycleObserver {
    companion object {
        const val INITIAL_VALUE = 0
    }

    /**
     * Both fields are null while paused; a cancelled Timer cannot schedule again, so each resume
     * builds a new one.
     */
    private var timer: Timer? = null
    private var refreshTask: BannerRefreshTask? = null

    protected constructor() : super(null as Context)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        refreshTask?.cancel()
        refreshTask = BannerRefreshTask(this)

        timer?.cancel()
        timer?.purge()

        timer = Timer()
        // First run after 5 seconds, then every 5 seconds. A TimerTask can be scheduled only once,
        // which is why a fresh task is created above rather than the old one being reused.
        timer?.schedule(refreshTask, 5_000, 5_000)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        // purge drops cancelled tasks from the queue, and clearing the fields afterwards lets the
        // next onResume start from nothing.
        timer?.cancel()
        timer?.purge()
        refreshTask?.cancel()

        timer = null
        refreshTask = null
    }

    // Reports touches to the SafeDK brand-safety tracker.
    override fun dispatchTouchEvent(me: MotionEvent?): Boolean {
        DetectTouchUtils.viewOnTouch("bolts", this, me)
        return super.dispatchTouchEvent(me)
    }

    // The first branch never runs; measuring always goes to the superclass.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (1 == 0) {
            setMeasuredDimension(0, 0)
            return
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
