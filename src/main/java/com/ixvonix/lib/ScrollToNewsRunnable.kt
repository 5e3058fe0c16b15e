package com.ixvonix.lib

/**
 * Posted on the news list's root view, so the scroll runs after the adapter change is laid out.
 * Mode 1 jumps to the item named by the fragment's "news_key" argument; mode 0 (a deep link to a
 * subpage) scrolls there smoothly.
 */
class ScrollToNewsRunnable(
    private val fragment: NewsFragment,
    private val position: Int,
    private val mode: Int
) : Runnable {
    override fun run() {
        fragment.scrollToNews(position, mode == 0)
    }
}
