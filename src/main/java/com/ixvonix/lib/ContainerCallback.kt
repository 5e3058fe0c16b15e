package com.ixvonix.lib

import android.view.View

/**
 * The gallery's observers, picked by kind: 0 and 3 replace the pending items with a new list,
 * 1 shows the diamond count, 2 reloads the banners and the GIF player when events change, 4 tries
 * the collect hint once the task card is closed (an explicit false), and 6 dims the gallery around
 * a highlighted picture while the flag is true.
 */
class ContainerCallback(val fragment: AppFragment, val kind: Int) : UnaryFunction {

    override fun invoke(value: Any?): Any {
        when (kind) {
            0, 3 -> {
                fragment.pendingItems.clear()
                (value as? Collection<*>)?.let { fragment.pendingItems.addAll(it) }
            }
            1 -> fragment.diamondCountText?.text = value?.toString()
            2 -> {
                // The banner model exists only when banners are enabled (see AppFragment.onCreate).
                if (fragment.enableBanner) {
                    runCatching { fragment.bannerListViewModel }.getOrNull()?.refreshBanners(true)
                }
                if (AppFragment.isImagePlayerEnabled) {
                    fragment.playerViewModel?.refreshGif(true)
                }
            }
            4 -> if (value == false) {
                fragment.tryShowCollectHint()
            }
            6 -> {
                val highlighted = value as Boolean
                val visibility = if (highlighted) View.VISIBLE else View.GONE
                fragment.notHighlightArea.visibility = visibility
                fragment.notHighlightAreaBody.visibility = visibility
            }
        }
        return Unit
    }
}
