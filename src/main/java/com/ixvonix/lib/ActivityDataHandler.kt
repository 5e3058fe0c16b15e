package com.ixvonix.lib

import androidx.fragment.app.FragmentActivity

/**
 * The badge quest list's and the special list's handlers (through ObserverWrapper). Kind 0: the
 * current badge heads the badge quest list as its banner; kind 1: a purchase redraws the rows.
 * Nothing is done once the activity is finishing.
 */
class ActivityDataHandler(
    private val kind: Int,
    private val activity: FragmentActivity,
    private val fragment: PaintingTaskListFragment
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (activity.isFinishing) return
        when (kind) {
            0 -> (fragment.mPaintingTaskAdapter as? BadgeTaskAdapter)?.setBadgeInfo(value as BadgeInfo?)
            1 -> fragment.mPaintingTaskAdapter.notifyDataSetChanged()
            else -> throw IllegalArgumentException("No ActivityDataHandler kind $kind")
        }
    }
}
