package com.ixvonix.lib

import androidx.viewpager2.widget.ViewPager2

/**
 * The banner pager's page listener: a page the user drags to restarts the auto-scroll timer, so
 * the next banner comes a full delay later.
 */
class BannerPageCallback(val fragment: AppFragment) : ViewPager2.OnPageChangeCallback() {

    override fun onPageScrollStateChanged(state: Int) {
        if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
            fragment.stopBannerAutoScroll()
            fragment.stopSingleBannerTimer()
        } else if (state == ViewPager2.SCROLL_STATE_IDLE) {
            fragment.refreshBannerTimers()
        }
    }

    override fun onPageSelected(position: Int) {
        AppFragment.lastBannerPosition = position
    }
}
