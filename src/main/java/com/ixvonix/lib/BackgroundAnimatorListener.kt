package com.ixvonix.lib

import android.animation.ValueAnimator
import android.graphics.drawable.Drawable
import android.view.View

/**
 * Fades in the painting screen's background while the picture flies in from the list (the screen
 * is translucent at first, so the list stays visible behind it).
 */
class BackgroundAnimatorListener(
    private val view: View?,
    private val background: Drawable?,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val fraction = animation.animatedFraction
        background?.alpha = (fraction * 255).toInt()
        view?.invalidate()
    }
}
