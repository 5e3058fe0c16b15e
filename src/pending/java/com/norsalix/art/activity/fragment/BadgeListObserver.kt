/*
 * Reacts to a new badge list by choosing one badge to feature, putting it into the fragment's
 * badge adapter header, marking it shown, and at most once per calendar day logging how many
 * badges are complete. When the fragment was opened from a badge quest and isListEnabled is still
 * set, the badge passed in the arguments wins. That flag is then cleared, so only the first
 * emission uses the argument badge. Otherwise the first badge is taken, unless it is finished.
 */
package com.norsalix.art.activity.fragment

import android.content.Context
import android.os.Build
import android.os.Bundle

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer

import com.ixvonix.lib.BadgeHelper
import com.ixvonix.lib.BadgeInfo
import com.ixvonix.lib.BadgeTaskAdapter
import com.ixvonix.lib.EventLogger
import com.ixvonix.lib.PrefsHelper
import com.norsalix.art.activity.PaintingTaskListActivity

import java.util.Calendar

class BadgeListObserver<T>(
    private val activity: FragmentActivity,
    private val fragment: PaintingTaskListFragment
) : Observer<T> {

    override fun onChanged(status: T) {
        var yhVar: BadgeInfo?
        val ls = status as List<BadgeInfo>
        if (fragment.arguments?.getString("key_from") == "badge_quest" && fragment.isListEnabled) {
            yhVar = fragment.arguments?.getSerializable("badge_info") as? BadgeInfo
            fragment.isListEnabled = false
            if (yhVar == null) {
                yhVar = ls.firstOrNull()
            }
        } else {
            yhVar = ls.firstOrNull()
            if (yhVar != null && yhVar.progress == yhVar.target) {
                // Example with progress/target pairs (5,5), (2,5), (4,10): the first is finished,
                // so (4,10) wins with the most progress among unfinished ones; if every badge is
                // finished the result is null.
                yhVar = ls.filter { it.progress != it.target }.maxByOrNull { it.progress }
            }
        }
        fragment.mPaintingTaskAdapter.let {
            if (it is BadgeTaskAdapter) {
                // With no badge to feature, the header row at index 0 is removed and the removal
                // notified, but only if a header exists.
                if (yhVar == null) {
                    if (it.headerItems.isNotEmpty()) {
                        it.headerItems.removeAt(0)
                        it.notifyItemRemoved(0)
                    }
                } else {
                    it.badgeInfo = yhVar
                }
                fragment.pagedTasks?.let { tasks ->
                    it.submitList(tasks)
                }
            }
        }
        yhVar?.let {
            // Requires the badge view model to be initialized
            fragment.badgeListViewModel
            BadgeHelper.markShown(it.id)
        }
        val prefs = activity.applicationContext.getSharedPreferences("misc_prefs", Context.MODE_PRIVATE)
        val lastReportTime = prefs.getLong("prefLastBadgeReportTime", 0L)
        // c1 is now and c2 is the last report time; the default of 0 makes the first run count as
        // a different day.
        val c1 = Calendar.getInstance()
        val c2 = Calendar.getInstance()
        c2.setTimeInMillis(lastReportTime)
        if (!PaintingTaskListActivity.isSameDay(c1, c2)) {
            val count = ls.count { it.isCompleted }
            val currentTimeMillis = System.currentTimeMillis()
            // Below API 26 the time is written through PrefsHelper, otherwise directly to
            // misc_prefs; the read above always uses misc_prefs.
            if (Build.VERSION.SDK_INT < 26) {
                PrefsHelper.putLong("prefLastBadgeReportTime", currentTimeMillis)
            } else {
                activity.applicationContext.getSharedPreferences("misc_prefs", Context.MODE_PRIVATE)
                    .edit().putLong("prefLastBadgeReportTime", currentTimeMillis).apply()
            }
            EventLogger.logEvent(Bundle().apply {
                putInt("count", count)
            }, "Badge_TotalComplete_Count")
        }
    }
}
