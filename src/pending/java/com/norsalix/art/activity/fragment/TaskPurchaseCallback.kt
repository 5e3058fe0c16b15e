/*
 * Opens a task after a rewarded ad closes, but only if onRewarded fired first and set failed to
 * true; the ad view is recorded on reward and the placement tracked on close. Unlike the callbacks
 * that take a BooleanHolder, this flag is private to the instance.
 */
package com.norsalix.art.activity.fragment

import com.ixvonix.lib.AdPlacementTracker
import com.ixvonix.lib.AdCallback
import com.norsalix.art.model.PaintingTaskBrief

class TaskPurchaseCallback(
    private val fragment: PaintingTaskListFragment,
    private val taskClickListener: TaskClickListener,
    private val brief: PaintingTaskBrief
) : AdCallback() {
    private var failed = false
    override fun onAdClosed() {
        fragment.setLoadingAdVisible(false)
        if (failed) {
            val adPlacement = taskClickListener.getAdPlacement(brief)
            AdPlacementTracker.track(adPlacement)
            taskClickListener.openTask(brief, true)
        }
    }

    override fun onRewarded(number: Int, string: String) {
        failed = true
        taskClickListener.recordEnterAdShown(brief, false)
    }
}
