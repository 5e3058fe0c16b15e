package com.ixvonix.lib

import android.animation.ValueAnimator
import android.view.View

/** Animates the loading image's width (side 0) or height (side 1) to the picture's size. */
class ImageSizeUpdateListener(private val view: View, private val side: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val params = view.layoutParams ?: return
        val size = animation.animatedValue as Int
        if (side == 0) {
            params.width = size
        } else {
            params.height = size
        }
        view.layoutParams = params
    }
}
