package com.ixvonix.lib

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity

/**
 * The finished page's full-screen ad callback ([kind] 3: the ad shown when the page is closed).
 * Once the ad is closed, or could not show, the page ends its ad flow.
 */
class FinishedPageAdCallback(
    val activity: TaskFinishedWithRecommendListActivity,
    val kind: Int
) : AdCallback() {
    override fun onAdClosed() {
        activity.onAdFlowFinished()
    }

    override fun onAdFailed(error: String?) {
        activity.onAdFlowFinished()
    }
}
