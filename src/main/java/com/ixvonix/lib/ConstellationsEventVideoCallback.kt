package com.ixvonix.lib

import com.norsalix.art.model.ConstellationInfo

/**
 * The constellations page's answer to a watched video: the stars of one draw are added and the
 * page shows its new star count and hint.
 */
class ConstellationsEventVideoCallback(val fragment: ConstellationsDialog) {
    fun onVideoRewarded() {
        ConstellationInfo.Companion.constellationInfo.addStar(STARS_PER_VIDEO)
        if (fragment.isAdded) {
            fragment.constellationStarView?.refreshStarState()
            fragment.updateStarHint()
        }
    }

    companion object {
        /** One draw costs 400 stars; a watched video gives one draw. */
        const val STARS_PER_VIDEO = 400
    }
}
