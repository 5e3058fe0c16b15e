package com.ixvonix.lib

import android.animation.ValueAnimator
import android.view.View
import kotlin.jvm.internal.Ref

/**
 * Show (stage 0) or hide (stage 1) frame of the card award animation. Showing grows the card from
 * the gift icon to its place in the middle; hiding shrinks it onto the card award button. The
 * holders keep the scale and offset worked out on the first frame.
 */
class CardAwardUpdateListener(
    private val award: CardAwardAnimator,
    private val scaleX: Ref.FloatRef,
    private val scaleY: Ref.FloatRef,
    private val translationX: Ref.FloatRef,
    private val translationY: Ref.FloatRef,
    private val stage: Int,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val card: View = award.ivBg
        val from: View = if (stage == 0) award.ivGift else award.clCardAward
        RewardAnimationFrames.apply(card, from, animation.animatedValue as Float, scaleX, scaleY, translationX, translationY)
    }
}
