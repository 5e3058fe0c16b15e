package com.norsalix.art.activity.fragment

import com.ixvonix.lib.AdCallback
import com.norsalix.art.model.PaintingTaskBrief

/**
 * The new-card ad shown before a ranking picture opens (RankingFragment's tryUnlockWithAd): once
 * the ad closes, or if it fails, the picture opens, so an ad never blocks the user.
 */
class Callback(
    private val fragment: RankingFragment,
    private val task: PaintingTaskBrief,
    private val sharedElement: String?,
    private val position: Int
) : AdCallback() {
    override fun onAdClosed() {
        fragment.setLoadingVisible(false)
        fragment.openTask(position, task, sharedElement)
    }

    override fun onAdFailed(error: String?) {
        fragment.setLoadingVisible(false)
        fragment.openTask(position, task, sharedElement)
    }
}
