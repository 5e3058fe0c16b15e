package com.ixvonix.lib

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/** Chains the double-hints stages: when stage 0 (show) or 1 (pulse) ends, [next] starts. */
class DoubleHintsAnimatorListener(
    private val hints: DoubleHintsAnimator,
    private val next: Animator,
    private val stage: Int,
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        if (stage == 1) {
            hints.bgLight?.clearAnimation()
        }
        next.start()
    }
}
