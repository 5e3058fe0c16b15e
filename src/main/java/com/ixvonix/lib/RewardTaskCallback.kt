package com.ixvonix.lib

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.color.by.numbers.dark.skull.R

/**
 * The outcome of a retro check-in's rewarded video for one day: once the video has rewarded and
 * closed, the day is claimed as if checked in on it; otherwise a toast says it failed. The loading
 * view comes down either way.
 */
class RewardTaskCallback(private val activity: Activity, private val day: Int) : AdCallback() {
    private var rewarded = false

    override fun onRewarded(amount: Int, type: String?) {
        rewarded = true
    }

    override fun onAdClosed() {
        hideLoading()
        if (rewarded) {
            val adapter = activity.findViewById<RecyclerView>(R.id.rv_festival_list)?.adapter as? FestivalAdapter
            adapter?.claimDay(day)
        }
    }

    override fun onAdFailed(error: String?) {
        hideLoading()
        ToastUtils.makeText(activity, activity.getString(R.string.toast_message_reward_video_failed), 0).show()
    }

    private fun hideLoading() {
        activity.findViewById<View>(R.id.loading_view)?.visibility = View.GONE
    }
}
