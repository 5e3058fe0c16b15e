package com.ixvonix.lib

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/**
 * Chains the card award stages: when stage 0 (show) or 1 (rotate) ends, [next] starts, unless the
 * sequence was interrupted, which closes it at once.
 */
class CardAwardAnimatorListener(
    private val award: CardAwardAnimator,
    private val next: Animator,
    private val stage: Int,
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        if (award.isInterrupted) {
            award.bgLight?.clearAnimation()
            award.clContainer.visibility = View.GONE
            return
        }
        // The light behind the card stops turning once the card starts to leave.
        if (stage == 1) {
            award.bgLight?.clearAnimation()
        }
        next.start()
    }
}
