package com.ixvonix.lib

import android.view.View

/**
 * Click on an event-gallery banner (kind 1): the gallery fragment opens the event's task list,
 * with "banner" as the source, and the click is logged.
 */
class ReferenceClickListener(
    val item: ReferenceBannerItem,
    val adapter: BannerAdapter,
    val position: Int,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        adapter.listener?.fragment?.launchTaskDetail("banner", item.eventBatchId)
        BannerAdapter.logBannerClick(adapter.getBannerKey(position))
    }
}
