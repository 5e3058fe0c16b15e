/*
 * Forwards each ValueAnimator frame to one of several targets, chosen by the integer kind given at
 * construction, so one listener class can drive scale, rotation, fade and reveal animations on
 * different screens. On every frame the stored target is cast to the type that kind expects, and
 * the animator's current value or fraction is copied onto view properties, with a redraw where the
 * target needs one. The caller must pair kind and target correctly, because a mismatch throws
 * ClassCastException on the first frame rather than at construction.
 */
package com.ixvonix.lib

import android.animation.ValueAnimator
import android.view.View
import com.norsalix.art.activity.CardEventActivity
import com.norsalix.art.activity.FeedbackActivity
import com.norsalix.art.activity.PaintingTaskActivity
import com.norsalix.art.view.PaintingRevealImageView
import com.norsalix.art.view.PaintingTaskView

class AnimatorUpdateHandler(
    private val target: Any,
    private val kind: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                val arcView = target as ArcView
                arcView.scale = animation.animatedValue as Float
                // Only the rectangle returned by bounds is invalidated, not the whole view.
                arcView.invalidate(arcView.bounds)
            }
            1 -> {
                val activity = target as CardEventActivity
                val value = animation.animatedValue as Float
                activity.vgStart.scaleX = value
                activity.vgStart.scaleY = value
            }
            2 -> {
                val activity = target as FeedbackActivity
                // The animated value is inverted, so an animator running from 0 to 1 shrinks the
                // view from full size to nothing; for example, a value of 0.25 gives a scale of
                // 0.75.
                val value = 1.0f - (animation.animatedValue as Float)
                activity.rewardNotifyView.scaleX = value
                activity.rewardNotifyView.scaleY = value
            }
            3 -> {
                val activity = target as PaintingTaskActivity
                val value = animation.animatedValue as Float

                val tag = activity.hintView
                // The pivot is re-centred on every frame before scaling, so the view grows about
                // its middle even if its size has changed since the previous frame.
                tag.pivotX = tag.width / 2.0f
                tag.pivotY = tag.height / 2.0f
                tag.scaleX = value
                tag.scaleY = value

                val hintRewardText = activity.tvHintRewardCount
                hintRewardText.pivotX = hintRewardText.width / 2.0f
                hintRewardText.pivotY = hintRewardText.height / 2.0f
                hintRewardText.scaleX = value
                hintRewardText.scaleY = value
            }
            4 -> {
                val handCursor = target as View
                // This uses animatedFraction rather than animatedValue, so the fade follows
                // interpolated progress whatever the animator's value range is; a fraction of 0.3
                // gives an alpha of 0.7.
                handCursor.alpha = 1.0f - animation.animatedFraction
            }
            // There is no branch for kind 5, so that kind falls through to else and its target is
            // treated as a PaintingTaskView.
            6 -> {
                val holder = target as AppFragment
                val animatedValue = animation.animatedValue as Float
                // The value is scaled by 15 degrees per unit, so 1 tilts the icon 15 degrees; the
                // safe call skips the frame while clockIcon is null.
                holder.clockIcon?.rotation = animatedValue * 15
            }
            7 -> {
                val holder = target as StartButtonHolder
                val value = animation.animatedValue as Float
                // This local target shadows the constructor field for the rest of the branch.
                val target = holder.vgStart
                target.scaleX = value
                target.scaleY = value
            }
            8 -> {
                val value = animation.animatedValue as Float
            }
            9 -> {
                val holder = target as CardAwardAnimator
                val tag = animation.animatedValue as Float
                // The animated value is used directly as the rotation in degrees.
                holder.ivBg.rotation = tag
            }
            10 -> {
                val helper = target as DoubleHintHelper
                val scale = animation.animatedValue as Float
                val hint = helper.clContainer
                hint.pivotX = hint.width / 2.0f
                hint.pivotY = hint.height / 2.0f
                hint.scaleX = scale
                hint.scaleY = scale
            }
            11 -> {
                val views = target as DoubleHintsAnimator
                val value = animation.animatedValue as Float
                val tag = views.clContainer
                tag.pivotX = tag.width / 2.0f
                tag.pivotY = tag.height / 2.0f
                tag.scaleX = value
                tag.scaleY = value
            }
            12 -> {
                val holder = target as GiftShakeAnimator
                val view = animation.animatedValue as Float
                holder.ivGift.rotation = view
            }
            13 -> {
                val view = target as PaintingRevealImageView
                val progress = animation.animatedValue as Float
                // The value becomes the reveal radius, and invalidate makes the view draw with the
                // new radius.
                view.revealRadius = progress
                view.invalidate()
            }
            else -> {
                // Every unlisted kind, including 5 and negative numbers, only redraws the view and
                // never reads the animator.
                val view = target as PaintingTaskView
                view.invalidate()
            }
        }
    }
}
