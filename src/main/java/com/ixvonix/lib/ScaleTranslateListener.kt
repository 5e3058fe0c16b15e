/*
 * Animates the consume-count view toward the floating-count view. As the animated fraction goes
 * from 0 to 1, the view shrinks and moves toward the target. Once the fraction passes 0.7, the
 * listener's consume is called a single time, and its result is stored in shared holders.
 */
package com.ixvonix.lib

import android.animation.ValueAnimator

class ScaleTranslateListener(
    private val startX: FloatValue,
    private val startY: FloatValue,
    private val owner: AnimatedView,
    private val endX: FloatValue,
    private val endY: FloatValue,
    private val consumedCalled: BooleanHolder2,
    private val consumedSuccess: BooleanHolder2
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val z = AnimatedView.useLongTimeout
        val value = animation.animatedValue as Float
        // A (0, 0) pair means the point has not been captured yet, so it is read as the view's
        // centre on the first frame where the view exists.
        if (this.startX.value == 0f && this.startY.value == 0f) {
            owner.tvConsumeDiamondCount?.let {
                this.startX.value = it.x + it.width / 2
                this.startY.value = it.y + it.height / 2
            }
        }
        if (this.endX.value == 0f && this.endY.value == 0f) {
            owner.tvFloatingDiamondCount?.let {
                this.endX.value = it.x + it.width / 2
                this.endY.value = it.y + it.height / 2
            }
        }
        // For example, with start (100, 50), end (300, 150) and a fraction of 0.5, the translation
        // is (100, 50).
        val f = (endX.value - startX.value) * value
        val f2 = (endY.value - startY.value) * value
        owner.tvConsumeDiamondCount?.scaleX = 1 - value
        owner.tvConsumeDiamondCount?.scaleY = 1 - value
        owner.tvConsumeDiamondCount?.translationX = f
        owner.tvConsumeDiamondCount?.translationY = f2
        if (!consumedCalled.value && value > 0.7f) {
            consumedCalled.value = true
            consumedSuccess.value = owner.listener?.consume() ?: false
        }
    }
}
