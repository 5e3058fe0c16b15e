package com.ixvonix.lib

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.animation.Animation
import com.norsalix.art.activity.PaintingTaskActivity

/** When the loading image has grown to the picture's size, the loading overlay fades out. */
class LoadingImageAnimatorListener(
    private val kind: Int,
    private val activity: PaintingTaskActivity,
    private val fadeOut: Animation,
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        activity.loadingView.startAnimation(fadeOut)
    }
}
