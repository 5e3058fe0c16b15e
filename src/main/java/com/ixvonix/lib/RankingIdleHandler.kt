package com.ixvonix.lib

import android.os.MessageQueue
import android.view.View
import com.google.android.material.appbar.AppBarLayout
import com.norsalix.art.activity.fragment.RankingFragment

/**
 * Work for the ranking tab once the main queue is idle after its views are made, picked by kind
 * (each runs once). 0: the collapsed bar (with the ranking's name) and the scroll-to-top button
 * show while the banner is scrolled away; 1: the rankings are asked for again if none came yet;
 * 2: the unlock ad is loaded ahead, so an unlock does not wait for it.
 */
class RankingIdleHandler(private val fragment: RankingFragment, private val kind: Int) : MessageQueue.IdleHandler {
    override fun queueIdle(): Boolean {
        when (kind) {
            0 -> fragment.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { bar, offset ->
                val collapsed = bar.totalScrollRange > 0 && -offset >= bar.totalScrollRange
                fragment.collapseBar.visibility = if (collapsed) View.VISIBLE else View.GONE
                fragment.scrollToTopButton.visibility = if (collapsed) View.VISIBLE else View.GONE
            })
            1 -> if (fragment.rankingListViewModel.rankingItems.value.isNullOrEmpty()) {
                fragment.rankingListViewModel.loadRankings()
            }
            else -> fragment.activity?.let { AdUtils.preloadAd(it, "unlock") }
        }
        return false
    }
}
