package com.norsalix.art.activity

import android.os.CountDownTimer
import com.color.by.numbers.dark.skull.R
import com.ixvonix.lib.AdUnlockManager
import com.ixvonix.lib.AdUtils
import com.ixvonix.lib.EventLogger
import com.ixvonix.lib.ToastUtils

/**
 * Waits up to 7 s, checking every interval ms, for the daily detail screen's held "unlock" ad
 * (whose listener is already set) to load, with the loading overlay shown; the ad is shown on the
 * first check it is ready. If it never becomes ready, a toast says so.
 */
class NativeUnlockAdTimer(
    private val activity: DailyDetailActivity,
    private val host: DailyDetailActivity,
    interval: Long,
) : CountDownTimer(7000L, interval) {

    override fun onTick(millisUntilFinished: Long) {
        // While the screen is paused the wait ends without an ad.
        if (!activity.resumed) {
            DailyDetailActivity.setLoadingAdVisible(host, false)
            cancel()
            return
        }
        if (showIfReady()) {
            DailyDetailActivity.setLoadingAdVisible(host, false)
            cancel()
        }
    }

    override fun onFinish() {
        DailyDetailActivity.setLoadingAdVisible(host, false)
        if (activity.resumed && !showIfReady()) {
            ToastUtils.makeText(activity, R.string.toast_message_unlock_fail, 0).show()
        }
    }

    private fun showIfReady(): Boolean {
        if (!AdUnlockManager.canShow("unlock")) {
            return false
        }
        AdUtils.showAd("unlock")
        EventLogger.logEvent("RewardVideo_SpecialCard_show")
        return true
    }
}
