package com.ixvonix.lib

import android.app.Activity

/**
 * Shows and requests the rewarded ads of a placement ("playing_time") for the reward screens. The
 * ads themselves come from the ad stand-ins, through CommonUtils and AdUtils.
 */
class AdHelper {
    companion object {

        /**
         * Shows the placement's ready rewarded ad; callers check AdStatus.isReady first. The listener
         * and kind are the caller's tags for the ad; the stand-in ad reports nothing back.
         */
        @JvmStatic
        fun showAd(placement: String, rewarded: Boolean, listener: AdCallback?, kind: Int) {
            CommonUtils.showRewardedAd(placement, rewarded)
        }

        /**
         * Requests the placement's ad for this screen when one is already loaded, from the placement's
         * own ad location ("ad_location_" + placement).
         */
        @JvmStatic
        fun requestAd(activity: Activity, placement: String, rewarded: Boolean, kind: Int) {
            AdUtils.preloadAd(activity, placement)
        }
    }
}
