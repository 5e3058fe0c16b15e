/*
 * Opens the unlocked task after a rewarded unlock ad closes, but only if onRewarded ran first and
 * set the shared rewarded flag. Every close also hides the loading indicator and asks RewardedAds
 * to load the next unlock ad, whether or not a reward was earned.
 */
package com.norsalix.art.activity.fragment

import androidx.fragment.app.FragmentActivity
import com.ixvonix.lib.AdPlacementTracker
import com.ixvonix.lib.BooleanHolder
import com.ixvonix.lib.AdCallback
import com.ixvonix.lib.RewardedAds
import com.norsalix.art.model.PaintingTaskBrief

class UnlockRewardCallback(
    private val fragment: PaintingTaskListFragment,
    private val activity: FragmentActivity,
    private val rewarded: BooleanHolder,
    private val taskClickListener: TaskClickListener,
    private val brief: PaintingTaskBrief
) : AdCallback() {
    override fun onAdClosed() {
        fragment.setLoadingAdVisible(false)
        RewardedAds.load(activity, "unlock", false, 12)
        if (rewarded.enabled) {
            val adPlacement = taskClickListener.getAdPlacement(brief)
            AdPlacementTracker.track(adPlacement)
            taskClickListener.openTask(brief, true)
        }
    }

    override fun onRewarded(number: Int, string: String) {
        rewarded.enabled = true
        taskClickListener.recordEnterAdShown(brief, false)
    }
}
