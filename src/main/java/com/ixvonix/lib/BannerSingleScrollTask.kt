package com.ixvonix.lib

/**
 * With a single banner there is nothing to scroll; after the long delay the gallery checks its
 * banners again, so auto-scroll starts once more banners have arrived.
 */
class BannerSingleScrollTask(val fragment: AppFragment) : Runnable {
    @JvmField
    var started = false

    override fun run() {
        started = false
        fragment.refreshBannerTimers()
    }
}
