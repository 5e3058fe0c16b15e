/*
 * Counts down up to 7000 ms while a rewarded unlock ad loads, and shows the ad as soon as AdUtils
 * reports one ready for the fragment's unlock locations. It passes RewardedAdCallback to showAd,
 * so close and reward events reach that callback. onTick polls readiness on each interval.
 * Whichever of onTick or onFinish shows the ad also hides the fragment's loading indicator and
 * cancels the timer. If time runs out with no ready ad, onFinish shows an unlock-failure toast and
 * logs an error event instead.
 */
package com.norsalix.art.activity.fragment

import com.ixvonix.lib.AdUtils
import android.os.Bundle
import android.os.CountDownTimer
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.color.by.numbers.dark.skull.R
import com.ixvonix.lib.EventLogger
import com.ixvonix.lib.ToastUtils as ToastCompat
import com.ixvonix.lib.RewardedAdCallback

/**
 * Uses the same 7000 ms wait as UnlockAdCountdownTimer, but shows through AdUtils with
 * callback, so reward and close events reach RewardedAdCallback.
 */
internal class RewardedAdCountdownTimer(private val fragment: PaintingTaskListFragment,
                                        private val activity: FragmentActivity,
                                        private val callback: RewardedAdCallback,
                                        interval: Long
) : CountDownTimer(7000L, interval) {
    override fun onFinish() {
        // The loading indicator is hidden before the resumed check, so it is cleared even when the
        // fragment has left the foreground and nothing gets shown.
        fragment.setLoadingAdVisible(false)
        // Once the fragment is no longer resumed, nothing is shown.
        if (!fragment.isResumed) {
            return
        }
        if (AdUtils.hasReadyAd(activity, PaintingTaskListFragment.unlockAdLocations)) {
            AdUtils.showAd(activity, "unlock", PaintingTaskListFragment.unlockAdLocations, callback)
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
        // This uses the same three conditions as the block below. When they hold, the timer is
        // cancelled before the ad is shown, so no later tick and no onFinish runs after this one.
        if (fragment.getActivity() != null && fragment.isResumed() && AdUtils.hasReadyAd(activity, PaintingTaskListFragment.unlockAdLocations)) {
            cancel()
        }

        if (fragment.getActivity() != null && fragment.isResumed() && AdUtils.hasReadyAd(activity, PaintingTaskListFragment.unlockAdLocations)) {
            AdUtils.showAd(activity, "unlock", PaintingTaskListFragment.unlockAdLocations, callback)
            EventLogger.logEventWithoutParams("RewardVideo_SpecialCard_show")
            EventLogger.logAdCategory("category_pic")
            fragment.setLoadingAdVisible(false)
            cancel()
        }
    }
}
