package com.ixvonix.lib

import android.animation.ValueAnimator
import kotlin.jvm.internal.Ref

/**
 * Show (stage 0) or hide (stage 1) frame of the double-hints animation: the gift grows from the
 * gift icon, and at the end shrinks onto the double-hints button.
 */
class DoubleHintsUpdateListener(
    private val hints: DoubleHintsAnimator,
    private val scaleX: Ref.FloatRef,
    private val scaleY: Ref.FloatRef,
    private val translationX: Ref.FloatRef,
    private val translationY: Ref.FloatRef,
    private val stage: Int,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val from = if (stage == 0) hints.ivGift else hints.clDoubleHints
        RewardAnimationFrames.apply(hints.openGiftView, from, animation.animatedValue as Float, scaleX, scaleY, translationX, translationY)
    }
}
