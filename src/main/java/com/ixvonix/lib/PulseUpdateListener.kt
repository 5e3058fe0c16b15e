package com.ixvonix.lib

import android.animation.ValueAnimator
import android.view.View

/**
 * Frame updates of a pulsing view, picked by kind: 2 scales the check-in day cell (today's cell
 * pulses) by the animated value.
 */
class PulseUpdateListener(private val target: View, private val kind: Int) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Float
        when (kind) {
            2 -> {
                target.scaleX = value
                target.scaleY = value
            }
            else -> throw IllegalStateException("PulseUpdateListener: unknown kind $kind")
        }
    }
}
