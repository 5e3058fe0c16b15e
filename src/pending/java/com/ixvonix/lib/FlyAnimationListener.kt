/*
 * Drives a container's fly-and-scale animation frame by frame from the animator's value, fading
 * and scaling it about its centre with that value. The four Ref.FloatRef holders cache source and
 * target centre points. A pair still at zero is filled from the current view positions on the
 * first frame and reused afterwards. Mode 0 offsets the container relative to the gift icon's
 * centre; any other mode moves it from its own centre toward clTarget.
 */
package com.ixvonix.lib

import android.animation.ValueAnimator
import kotlin.jvm.internal.Ref

internal class FlyAnimationListener(
    val binding: DoubleHintsViews,
    private val flyInSourceX: Ref.FloatRef,
    private val flyInSourceY: Ref.FloatRef,
    private val flyInTargetX: Ref.FloatRef,
    private val flyInTargetY: Ref.FloatRef,
    val mode: Int
) : ValueAnimator.AnimatorUpdateListener {
    private fun Float.clamped(alphaStart: Float): Float {
        return ClampUtils.clamp(this, alphaStart)
    }
    override fun onAnimationUpdate(valueAnimator : ValueAnimator) {
        when(mode){
            0 ->{
                val value = valueAnimator.animatedValue as Float
                binding.clContainer.alpha = value.clamped(0.2F)
                // The pivot sits at the centre, so scaling keeps the container centred in place.
                binding.clContainer.pivotX = binding.clContainer.width / 2f
                binding.clContainer.pivotY = binding.clContainer.height / 2f
                binding.clContainer.scaleX = value.clamped(0.2F)
                binding.clContainer.scaleY = value.clamped(0.2F)

                if (flyInSourceX.element == 0f && flyInSourceY.element == 0f) {
                    flyInSourceX.element = (binding.ivGift.x + binding.ivGift.width / 2)
                    flyInSourceY.element = (binding.ivGift.y + binding.ivGift.height / 2)
                }

                if (flyInTargetX.element == 0f && flyInTargetY.element == 0f){
                    flyInTargetX.element = (binding.clContainer.x + binding.clContainer.width / 2)
                    flyInTargetY.element = (binding.clContainer.y + binding.clContainer.height / 2)
                }
                // Translation is skipped while any cached coordinate is exactly zero.
                if (flyInSourceX.element != 0f && flyInSourceY.element != 0f && flyInTargetX.element != 0f && flyInTargetY.element != 0f){
                    // At value 1 the offset is 0. With source x 100, target x 300 and value 0.5,
                    // it is -200 times 0.5 times 2 = -200, and at value 0 it grows to -400.
                    binding.clContainer.translationX = (flyInSourceX.element - flyInTargetX.element) * (1 - value) * 2f
                    binding.clContainer.translationY = (flyInSourceY.element - flyInTargetY.element) * (1 - value) * 2f
                }
            }
            else -> {
                val value = valueAnimator.animatedValue as Float
                binding.clContainer.alpha = value.clamped(0.2F)
                binding.clContainer.pivotX = binding.clContainer.width / 2f
                binding.clContainer.pivotY = binding.clContainer.height / 2f
                binding.clContainer.scaleX = value.clamped(0.2F)
                binding.clContainer.scaleY = value.clamped(0.2F)

                if (flyInSourceX.element == 0f && flyInSourceY.element == 0f) {
                    flyInSourceX.element = (binding.clContainer.x + binding.clContainer.width / 2)
                    flyInSourceY.element = (binding.clContainer.y + binding.clContainer.height / 2)
                }

                if (flyInTargetX.element == 0f && flyInTargetY.element == 0f){
                    flyInTargetX.element = (binding.clTarget.x + binding.clTarget.width / 2)
                    flyInTargetY.element = (binding.clTarget.y + binding.clTarget.height / 2)
                }

                // There is no zero check here; at value 0 the offset equals target minus source,
                // the distance between the two cached centres.
                binding.clContainer.translationX = (flyInSourceX.element - flyInTargetX.element) * (value - 1)
                binding.clContainer.translationY = (flyInSourceY.element - flyInTargetY.element) * (value - 1)
            }
        }
    }
}
