package com.ixvonix.lib

import com.norsalix.art.activity.PaintingTaskActivity

/**
 * The hint reward ad: once loaded it is shown, and when it closes after a reward the hints are
 * added ([count]; the double-hints offer also puts its button away).
 */
class HintAdRewardCallback(
    private val isDouble: Boolean,
    private val count: Int,
    private val activity: PaintingTaskActivity,
    private val ad: AdPlacement,
) : AdCallback() {
    private var rewarded = false

    override fun onAdLoaded(ad: Any?) {
        this.ad.showAd(activity, this)
    }

    override fun onRewarded(amount: Int, type: String?) {
        rewarded = true
    }

    override fun onAdFailed(error: String?) {
        activity.restartIdleTimer()
    }

    override fun onAdClosed() {
        if (rewarded) {
            if (isDouble) {
                activity.clDoubleHints.visibility = android.view.View.GONE
            }
            activity.hintRewardViewModel.addHints(count)
            activity.addHintReward(count)
        }
        activity.restartIdleTimer()
    }
}
