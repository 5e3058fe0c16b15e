package com.norsalix.art.activity.fragment

import android.app.Activity
import android.os.CountDownTimer
import com.ixvonix.lib.AdPlacementTracker
import com.ixvonix.lib.AdUtils
import com.ixvonix.lib.EventLogger
import com.ixvonix.lib.PaintingTaskAdapter
import com.norsalix.art.model.PaintingTaskBrief

/**
 * Waits up to 7000 ms for the new-card ad that RankingFragment asked to load ("unlock_new"): as
 * soon as it is ready it is shown (the picture opens when it closes); if none comes in time, the
 * picture opens without it. The loading view is hidden either way.
 */
class UnlockCountDownTimer(
    private val fragment: RankingFragment,
    private val activity: Activity,
    private val listener: PaintingTaskAdapter.OnTaskClickListener,
    private val task: PaintingTaskBrief,
    private val sharedElement: String?,
    private val position: Int,
    private val taskId: String,
    interval: Long
) : CountDownTimer(7000L, interval) {
    override fun onTick(millisUntilFinished: Long) {
        if (!fragment.isResumed) {
            return
        }
        if (AdUtils.hasReadyAd(activity, PaintingTaskListFragment.unlockAdLocations)) {
            cancel()
            fragment.setLoadingVisible(false)
            AdUtils.showAd(activity, "unlock_new", PaintingTaskListFragment.unlockAdLocations, Callback(fragment, task, sharedElement, position))
            AdPlacementTracker.track("ad_new_card")
            EventLogger.logSimpleEvent("RewardVideo_SpecialCard_show")
        }
    }

    override fun onFinish() {
        fragment.setLoadingVisible(false)
        if (!fragment.isResumed) {
            return
        }
        fragment.openTask(position, task, sharedElement)
    }
}
