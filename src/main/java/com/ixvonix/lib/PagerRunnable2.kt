package com.ixvonix.lib

import android.view.View
import com.norsalix.art.activity.PaintingTaskListActivity

/**
 * Clicks on gallery buttons, by kind: 0 (the daily entry) opens the daily pictures, 1 (scroll to
 * top) expands the header and brings the current list back to its start.
 */
class PagerRunnable2(val fragment: AppFragment, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val context = fragment.context ?: return
                CommonUtils.logEvent("Gallery_DailyIcon_onClick")
                AppFragment.startActivitySafely(fragment, PaintingTaskListActivity.createIntent(context, "daily")
                    .putExtra("key_move_to_page", PaintingTabInfo.TAB_INFO_DAILY.ordinal))
            }
            else -> {
                AppHelpers.logEvent("page", "gallery", "ScrollToTop_Button_onClick")
                fragment.onSetup()
                fragment.ivScrollToTop.visibility = View.GONE
            }
        }
    }
}
