package com.ixvonix.lib

import android.app.Activity

/**
 * The rewarded ad loaders of the event screens: the shared one shows the event screens' ad space,
 * a new one the unlock space (the ad before a picture opens). A loader shows its space's ad and
 * then runs the screen's follow-up once, whether the ad was watched, closed or not loaded.
 */
object RewardAdLoaders {
    val sharedLoader: Loader by lazy { Loader(TrackerHelper.dispatcher.value as AdManager) }

    fun newLoader(): Loader = Loader(TrackerHelper.unlockLazy.value as AdManager)

    class Loader(val space: AdManager) {
        /** Whether the screen holding the loader is resumed (the space shows ads only then). */
        var isActive: Boolean
            get() = space.resumed
            set(value) {
                space.resumed = value
            }

        fun show(activity: Activity, onDone: () -> Unit) {
            space.runAfterAd(activity, object : AdCallback() {
                private var done = false

                private fun finish() {
                    if (!done) {
                        done = true
                        onDone()
                    }
                }

                override fun onAdClosed() = finish()

                override fun onAdFailed(error: String?) = finish()
            })
        }

        fun destroy() = space.destroy()
    }
}
