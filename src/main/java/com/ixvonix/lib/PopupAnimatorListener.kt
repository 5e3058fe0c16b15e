package com.ixvonix.lib

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.norsalix.art.activity.ModuleEventFinishActivity

/**
 * Ends the gift's popup on the module event finish screen: the opened gift gives way to the
 * diamond, and the description, which the popup leaves at scale 0, is shown at full size.
 */
class PopupAnimatorListener(private val activity: ModuleEventFinishActivity) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        activity.ivAnimationGift.visibility = View.INVISIBLE
        activity.tvDescription.scaleX = 1f
        activity.tvDescription.scaleY = 1f
    }
}
