/*
 * Drives the reward screen's views from a float animator, with the effect chosen by the type
 * passed at construction. Type 0 bobs the gift, type 1 scales the description, light and diamond
 * together, and any other type spins the light.
 */
package com.ixvonix.lib

import android.animation.ValueAnimator

import com.norsalix.art.activity.DiamondRewardFinishActivity
import com.ixvonix.lib.DeviceUtils as DimensUtil

class RewardAnimationListener2(
    val activity: DiamondRewardFinishActivity,
    private val type: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (type) {
            0 -> {
                val value = animation.animatedValue as Float
                // At value 1 the gift is lifted 10dp and stretched to scaleY 1.1; at value 0 it
                // sits in place at 0.9.
                activity.giftImageView?.translationY = value * DimensUtil.dpToPx(-10f)
                activity.giftImageView?.scaleY = 0.9f + 0.2f * value
            }
            1 -> {
                val value = animation.animatedValue as Float
                // The value is applied directly as the scale, so 0 hides these views and 1 shows
                // them at full size.
                activity.descriptionView?.scaleX = value
                activity.descriptionView?.scaleY = value
                activity.lightImageView?.scaleX = value
                activity.lightImageView?.scaleY = value
                activity.diamondImageView?.scaleX = value
                activity.diamondImageView?.scaleY = value
            }
            else -> {
                val value = animation.animatedValue as Float
                // A value of 1 is one full turn.
                activity.lightImageView?.rotation = value * 360
            }
        }
    }
}
