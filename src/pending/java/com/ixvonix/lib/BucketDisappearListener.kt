package com.ixvonix.lib

import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.view.animation.Animation
import com.norsalix.art.activity.PaintingTaskActivity

/** The used-up paint bucket shrinks away; its frame animation runs meanwhile and the view goes. */
class BucketDisappearListener(
    private val kind: Int,
    private val activity: PaintingTaskActivity,
    private val drawable: AnimationDrawable?,
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {
        drawable?.start()
    }

    override fun onAnimationEnd(animation: Animation) {
        drawable?.stop()
        activity.bucketView?.clearAnimation()
        activity.bucketView?.visibility = View.GONE
    }

    override fun onAnimationRepeat(animation: Animation) {
    }
}
