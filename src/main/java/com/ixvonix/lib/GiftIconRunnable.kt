package com.ixvonix.lib

import android.view.View
import com.norsalix.art.activity.PaintingTaskActivity

/**
 * Shows a reward icon once the progress bar is laid out: kind 0 the double-hints gift, kind 1 the
 * card gift. The icon sits over the progress bar at the reward's percentage.
 */
class GiftIconRunnable(
    private val kind: Int,
    private val rewardProgress: Long,
    private val activity: PaintingTaskActivity,
) : Runnable {
    override fun run() {
        val icon = if (kind == 0) activity.ivGift else activity.ivCardGift
        val bar = activity.progressBar
        val offset = bar.width * rewardProgress / 100f - icon.width / 2f
        icon.translationX = offset.coerceAtLeast(0f)
        icon.visibility = View.VISIBLE
    }
}
