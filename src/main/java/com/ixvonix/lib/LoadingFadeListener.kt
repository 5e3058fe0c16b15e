package com.ixvonix.lib

import android.view.View
import android.view.animation.Animation
import com.norsalix.art.activity.PaintingTaskActivity

/** End of the loading overlay's fade-out: the overlay goes away and the idle timer starts. */
class LoadingFadeListener(private val activity: PaintingTaskActivity, private val kind: Int) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {
    }

    override fun onAnimationEnd(animation: Animation) {
        activity.loadingView.visibility = View.GONE
        activity.isLoadingAnimating = false
        activity.loadingAnimation.hideLoading()
        activity.restartIdleTimer()
    }

    override fun onAnimationRepeat(animation: Animation) {
    }
}
