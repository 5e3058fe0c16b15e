/*
 * Sets the fragment's reward notice to GONE when its fade-out animation ends, so it stops taking
 * layout space.
 */
package com.norsalix.art.activity.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class RewardNotifyHider(private val fragment: JourneyTaskListFragment) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        fragment.rewardNotifyView.visibility = View.GONE
    }
}
