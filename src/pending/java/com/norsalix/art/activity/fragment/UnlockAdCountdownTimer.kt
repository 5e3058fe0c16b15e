/*
 * Polls for up to 7000 ms until the unlock rewarded ad is ready, then shows it through RewardedAds
 * with no callback and cancels itself. Each tick returns early while the fragment is detached or
 * not resumed, so the ad is shown only while the screen is in front. If time runs out and the ad
 * is still not ready, the user gets a failure toast and an error event is logged.
 */
package com.norsalix.art.activity.fragment

import android.os.Bundle
import android.os.CountDownTimer
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.color.by.numbers.dark.skull.R
import com.ixvonix.lib.AdAvailability
import com.ixvonix.lib.EventLogger
import com.ixvonix.lib.RewardedAds
import com.ixvonix.lib.ToastUtils as ToastCompat

internal class UnlockAdCountdownTimer(
    private val fragment: PaintingTaskListFragment,
    private val activity: FragmentActivity,
    interval: Long
) : CountDownTimer(7000L, interval) {
    override fun onFinish() {
        // Returns before hiding the loading indicator, so a fragment that is not resumed keeps it
        // visible; RewardedAdCountdownTimer hides it first instead.
        if (!fragment.isResumed) {
            return
        }
        fragment.setLoadingAdVisible(false)
        if (AdAvailability.isReady("unlock")) {
            RewardedAds.show("unlock", false, null, 6)
            EventLogger.logEventWithoutParams("RewardVideo_SpecialCard_show")
            EventLogger.logAdCategory("category_pic")
        } else {
            ToastCompat
                .makeText(activity, R.string.toast_message_unlock_fail, Toast.LENGTH_SHORT)
                .show()
            EventLogger.logEvent(
                Bundle().apply {
                    putString("type", "Ad is not ready")
                }, "ErrorMessage_onCreate"
            )
        }
        cancel()
    }

    override fun onTick(l: Long) {
        if (fragment.getActivity() == null || !fragment.isResumed()) {
            return
        }

        if (AdAvailability.isReady("unlock")) {
            RewardedAds.show("unlock", false, null, 6)
            EventLogger.logEventWithoutParams("RewardVideo_SpecialCard_show")
            EventLogger.logAdCategory("category_pic")
            fragment.setLoadingAdVisible(false)
            cancel()
        }
    }
}
