/*
 * Reacts to each stage of a rewarded unlock ad for one task brief and logs each stage as an
 * analytics event with adType "admob". onRewarded sets the shared rewarded flag and records the ad
 * view; onAdClosed then reads that flag to decide whether to open the task. The flag lives in a
 * BooleanHolder passed in by the caller, so the caller sees the same value. Load success and
 * failure both log under the same event name and differ only in the result parameter.
 */
package com.norsalix.art.activity.fragment

import com.ixvonix.lib.AdUtils
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.ixvonix.lib.AdPlacementTracker
import com.ixvonix.lib.BooleanHolder
import com.ixvonix.lib.EventLogger
import com.ixvonix.lib.AdCallback
import com.norsalix.art.model.PaintingTaskBrief

internal class RewardedAdCallback(
    private val fragment: PaintingTaskListFragment,
    private val activity: FragmentActivity,
    private val rewarded: BooleanHolder,
    private val taskClickListener: TaskClickListener,
    private val brief: PaintingTaskBrief
) : AdCallback() {
    override fun onAdClosed() {
        // Every close, rewarded or not, first hides the loading indicator and runs the unlock ad
        // chain before branching on the flag.
        fragment.setLoadingAdVisible(false)
        AdUtils.runAdChain(activity, "unlock", PaintingTaskListFragment.unlockAdLocations)
        // The task is opened only if onRewarded ran before the close. An ad closed early leaves
        // the flag false and logs only the no-reward event.
        if (rewarded.enabled) {
            val adPlacement = taskClickListener.getAdPlacement(brief)
            AdPlacementTracker.track(adPlacement)
            taskClickListener.openTask(brief, true)
            EventLogger.logEvent(Bundle().apply {
                putString("adType", "admob") }, "RV_SpecialCard_Close_Rewarded")
            EventLogger.logAdCategory("category_pic")
        } else {
            EventLogger.logEvent(Bundle().apply {
                putString("adType", "admob") }, "RV_SpecialCard_Close_No_Rewarded")
        }
    }

    override fun onAdFailed(error: String) {
        EventLogger.logEvent(Bundle().apply {
            putString("result", "fail"); putString("adType", "admob") }, "RV_SpecialCard_Request")
    }

    override fun onAdLoaded(rewardItem: Any?) {
        EventLogger.logEvent(Bundle().apply { putString("result", "success")
            putString("adType", "admob") }, "RV_SpecialCard_Request")
    }

    override fun onRewarded(number: Int, string: String) {
        rewarded.enabled = true
        taskClickListener.recordEnterAdShown(brief, false)
        EventLogger.logEvent(Bundle().apply { putString("adType", "admob") },
            "RV_SpecialCard_Finish")
    }

    override fun onAdShown() {
        EventLogger.logEvent(Bundle().apply { putString("adType", "admob") },
            "RV_SpecialCard_Show")
    }
}
