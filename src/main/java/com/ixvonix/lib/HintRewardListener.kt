package com.ixvonix.lib

import com.norsalix.art.activity.PaintingTaskActivity

/**
 * The painting screen behind the "get hints" reward dialog: starting the dialog loads the hint ad
 * if needed; asked for the reward, it reports whether the hint ad (or, as fallback, the extra ad)
 * is loaded and shows it. The playback controls of the interface have nothing to drive here.
 */
class HintRewardListener(val activity: PaintingTaskActivity) : ConsumeListener {

    private fun ad(fallback: Boolean): AdPlacement = if (fallback) activity.extraRewardAd else activity.hintRewardAd

    override fun requestFocus(value: Boolean): Boolean = ad(value).isLoaded

    override fun setLooping(value: Boolean) {
        activity.showHintRewardAd(HintRewardManager.rewardCount, useExtraAd = value)
    }

    override fun onStarted(fallback: Boolean) {
        if (!activity.hintRewardAd.isLoaded) {
            activity.loadHintRewardAd()
        }
    }

    override fun isReady(): Boolean = activity.hintRewardAd.isLoaded

    override fun pause() {
    }

    override fun play() {
    }

    override fun setPlaying(value: Boolean) {
    }

    override fun release() {
    }

    override fun stop() {
    }
}
