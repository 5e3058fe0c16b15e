package com.ixvonix.lib

import com.norsalix.art.activity.PaintingTaskActivity

/**
 * The painting screen behind the "get hints" reward dialog: starting the dialog loads the hint ad
 * if needed, and a request shows the hint ad (or the extra ad as fallback) once it is loaded.
 */
class HintRewardListener(val activity: PaintingTaskActivity) : RewardLoadingListener {

    override fun tryShow(fallback: Boolean): Boolean {
        val ad = if (fallback) activity.extraRewardAd else activity.hintRewardAd
        if (!ad.isLoaded) {
            return false
        }
        activity.showHintRewardAd(HintRewardManager.rewardCount, useExtraAd = fallback)
        return true
    }

    override fun onStarted(restarted: Boolean) {
        if (!activity.hintRewardAd.isLoaded) {
            activity.loadHintRewardAd()
        }
    }
}
