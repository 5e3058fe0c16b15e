package com.ixvonix.lib

import kotlinx.coroutines.delay
import com.norsalix.art.view.GalleryRecyclerView

/**
 * Advances the gallery one item every two seconds until the coroutine is cancelled, which happens
 * at the delay. Each pass marks the next item as centre, refreshes nearby items with payloads,
 * starts a smooth scroll to that item and posts a follow-up runnable.
 */
suspend fun GalleryCenterUpdater(gallery: GalleryRecyclerView) {
    val scroller = PositionIndicator(gallery.context)
    while (true) {
        val currentIndex = gallery.currentPosition
        val nextIndex = currentIndex + 1
        val realAdapter = gallery.adapter
        val safeAdapter = realAdapter as? GalleryAdapter
        safeAdapter?.let { adapter ->
            adapter.centerPosition = nextIndex

            // Neighbour indices such as currentIndex - 1 are not range-checked. Any exception is
            // logged, and the scroll still runs.
            try {
                adapter.notifyItemChanged(nextIndex, "center")
                adapter.notifyItemChanged(currentIndex, "offset_1")
                adapter.notifyItemChanged(currentIndex - 1, "offset_2")
                adapter.notifyItemChanged(currentIndex + 2, "offset_1")
                adapter.notifyItemChanged(currentIndex + 2 + 1, "offset_2")
            } catch (exception: Exception) {
                DescriptorHashUtil.logException(exception)
            }
        }

        // The busy flag is set before scrolling starts.
        gallery.isBusy = true
        scroller.targetPosition = nextIndex
        gallery.layoutManager?.startSmoothScroll(scroller)
        // A GalleryRunnable with argument 15 runs on the view 300 ms later.
        gallery.postDelayed(GalleryRunnable(gallery, 15), 300L)

        // Wait 2 seconds
        delay(2000L)
    }
}
