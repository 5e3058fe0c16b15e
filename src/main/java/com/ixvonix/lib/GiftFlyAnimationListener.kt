/*
 * Animates a gift container on each ValueAnimator frame: it fades and scales the container around
 * its centre and slides it between two points held in shared FloatValue holders. A pair of holders
 * that is still both zero is filled from view centres on first use and reused on later frames.
 * kind 0 runs from the gift icon to the container, and any other kind runs from the container to
 * clTarget.
 */
package com.ixvonix.lib

import android.animation.ValueAnimator

class GiftFlyAnimationListener(
    val binding: ContainerHolder,
    val sourceX: FloatValue,
    val sourceY: FloatValue,
    val targetX: FloatValue,
    val targetY: FloatValue,
    val kind: Int,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            // Fly in: from the gift icon towards the container
            0 -> {
                val progress = animation.animatedValue as Float
                val containerView = binding.clContainer
                containerView.alpha = ClampUtils.clamp(progress, 0.2f)
                // Centring the pivot keeps the scaling anchored at the container's middle.
                containerView.pivotX = containerView.width / 2f
                containerView.pivotY = containerView.height / 2f
                containerView.scaleX = ClampUtils.clamp(progress, 0.2f)
                containerView.scaleY = ClampUtils.clamp(progress, 0.2f)
                if (sourceX.value == 0f && sourceY.value == 0f) {
                    // width / 2 is integer division, so an odd width of 41 adds 20.
                    sourceX.value = binding.ivGift.x + binding.ivGift.width / 2
                    sourceY.value = binding.ivGift.y + binding.ivGift.height / 2
                }
                if (targetX.value == 0f && targetY.value == 0f) {
                    targetX.value = binding.clContainer.x + binding.clContainer.width / 2
                    targetY.value = binding.clContainer.y + binding.clContainer.height / 2
                }
                // While any coordinate is zero, the container is not moved.
                if (!(sourceX.value == 0f || sourceY.value == 0f || targetX.value == 0f || targetY.value == 0f)) {
                    // At progress 0 the offset is twice the source-to-target distance, and at 1 it
                    // is zero; source 100, target 300 and progress 0.5 give (100 - 300) * 0.5 * 2
                    // = -200.
                    binding.clContainer.translationX = (sourceX.value - targetX.value) * (1 - progress) * 2
                    binding.clContainer.translationY = (sourceY.value - targetY.value) * (1 - progress) * 2
                }
            }
            // Fly out: from the container towards the target view
            else -> {
                val progress = animation.animatedValue as Float
                val containerView1 = binding.clContainer
                containerView1.alpha = ClampUtils.clamp(progress, 0.2f)
                containerView1.pivotX = containerView1.width / 2f
                containerView1.pivotY = containerView1.height / 2f
                containerView1.scaleX = ClampUtils.clamp(progress, 0.2f)
                containerView1.scaleY = ClampUtils.clamp(progress, 0.2f)

                if (sourceX.value == 0f && sourceY.value == 0f) {
                    sourceX.value = binding.clContainer.x + binding.clContainer.width / 2
                    sourceY.value = binding.clContainer.y + binding.clContainer.height / 2
                }
                if (targetX.value == 0f && targetY.value == 0f) {
                    targetX.value = binding.clTarget.x + binding.clTarget.width / 2
                    targetY.value = binding.clTarget.y + binding.clTarget.height / 2
                }
                // There is no zero check or doubling here: source 300, target 100 and progress 0.5
                // give 200 * (0.5 - 1) = -100, and progress 1 gives no offset.
                binding.clContainer.translationX = (sourceX.value - targetX.value) * (progress - 1)
                binding.clContainer.translationY = (sourceY.value - targetY.value) * (progress - 1)
            }
        }

    }
}
