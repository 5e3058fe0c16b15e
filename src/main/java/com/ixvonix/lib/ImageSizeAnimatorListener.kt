/*
 * Animates one side of an image preview by writing each new animated value into its layout width
 * or height.
 */
package com.ixvonix.lib

import android.animation.ValueAnimator
import android.widget.ImageView

/**
 * Applies the animated value to the preview's width when [mode] is 0,
 * otherwise to its height.
 */
class ImageSizeAnimatorListener(val imagePreview: ImageView, val mode: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            0 -> {
                // The animator must produce Int values, for example from ValueAnimator.ofInt, or
                // this cast throws.
                val animatedValue = animation.animatedValue as Int
                val layoutParams = imagePreview.layoutParams
                layoutParams.width = animatedValue
                // The params are set again so the view lays out at its new width.
                imagePreview.setLayoutParams(layoutParams)
            }
            else -> {
                val animatedValue = animation.animatedValue as Int
                val layoutParams = imagePreview.layoutParams
                // Any mode other than 0, not only 1, drives the height.
                layoutParams.height = animatedValue
                imagePreview.setLayoutParams(layoutParams)
            }
        }
    }
}
