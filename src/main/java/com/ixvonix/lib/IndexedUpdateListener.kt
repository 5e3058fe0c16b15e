package com.ixvonix.lib

import android.animation.ValueAnimator

/**
 * Frame updates of the painting screen's reward animations, picked by kind: 9 turns the card
 * award's background, 11 pulses the double-hints gift, 12 swings the gift icon.
 */
class IndexedUpdateListener(private val target: Any, private val kind: Int) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Float
        when (kind) {
            9 -> (target as CardAwardAnimator).ivBg.rotation = value
            11 -> {
                val gift = (target as DoubleHintsAnimator).openGiftView
                gift.scaleX = value
                gift.scaleY = value
            }
            12 -> (target as GiftShakeAnimator).ivGift.rotation = value
            else -> throw IllegalStateException("IndexedUpdateListener: unknown kind $kind")
        }
    }
}
