package com.ixvonix.lib

/**
 * Moves the banner carousel to its next banner and posts itself again after the short delay, as
 * long as the gallery keeps the timer started.
 */
class BannerAutoScrollTask(val fragment: AppFragment) : Runnable {
    @JvmField
    var started = false

    override fun run() {
        if (!started) {
            return
        }
        val pager = fragment.bannerPager
        pager.setCurrentItem(pager.currentItem + 1, true)
        fragment.mainHandler.postDelayed(this, AppFragment.bannerDelayShort)
    }
}
