package com.norsalix.art.activity

import com.ixvonix.lib.AdCallback
import com.ixvonix.lib.BooleanHolder2
import com.ixvonix.lib.UnlockAdCallback

/**
 * The daily detail screen's rewarded unlock ad: a pending wait for the ad stops once it shows,
 * and the reward and close steps are those of the screen's unlock ad (UnlockAdCallback): the
 * task is marked as having shown its enter ad and opens when the ad closes after its reward.
 */
class DailyRewardAdCallback(
    private val activity: DailyDetailActivity,
    host: DailyDetailActivity,
    adWatched: BooleanHolder2,
    taskId: String,
    listener: Any,
) : AdCallback() {
    private val unlock = UnlockAdCallback(host, adWatched, taskId, listener)

    override fun onAdShown() {
        activity.adCountDownTimer?.cancel()
    }

    override fun onRewarded(amount: Int, type: String?) {
        unlock.onRewarded(amount, type)
    }

    override fun onAdClosed() {
        unlock.onAdClosed()
    }
}
