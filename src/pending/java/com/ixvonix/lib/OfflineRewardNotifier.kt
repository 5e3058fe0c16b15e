/*
 * After a one-second pause, hides the download progress and hint, sets the download message text,
 * shows a dialog themed by the banner, disables the claim button and stores a flag for this
 * banner.
 */
package com.ixvonix.lib

import android.view.View
import android.widget.TextView
import com.norsalix.art.banner.BannerInfoTheme
import kotlinx.coroutines.delay

class OfflineRewardNotifier(
    private val downloadApkProgress: View?,
    private val downloadApkHint: View?,
    private val downloadApkMessage: TextView?,
    private val fragment: RewardFragment,
    private val bannerInfo: BannerInfoTheme,
    private val claimButton: View
) {
    suspend fun notifyRewards() {
        // If the calling coroutine is cancelled during this delay, none of the steps below run.
        delay(1000)
        downloadApkProgress?.visibility = View.GONE
        downloadApkHint?.visibility = View.GONE
        downloadApkMessage?.text = fragment.context?.getString(R.string.dialog_offline_apk_already_got_rewards)
        val dialog =
            DialogFactory.create(
                bannerInfo.themeId,
                "Complete_progress_Notify_RewardsSent",
                fragment.context?.getString(R.string.exit_painting_open_gp_get_reward)
            )
        dialog.show(fragment.childFragmentManager, "downloadApkRewardDialog")
        claimButton.isEnabled = false
        // The banner name is part of the key, so each banner is flagged on its own.
        AnalyticsUtils.setBoolean("prefDownloadSpecificApp_${bannerInfo.name}", true)
    }
}
