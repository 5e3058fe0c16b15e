/*
 * When a badge is clicked, opens a BadgeQuestDetailDialog for it on the parent activity's support
 * fragment manager under the tag "badge_quest_detail", passing true as the dialog's second
 * argument.
 */
package com.norsalix.art.activity.fragment

import androidx.fragment.app.FragmentActivity
import com.ixvonix.lib.BadgeAdapter
import com.ixvonix.lib.BadgeInfo
import com.ixvonix.lib.BadgeQuestDetailDialog

internal class BadgeDetailListener(val parentActivity: FragmentActivity) : BadgeAdapter.OnBadgeClickListener {
    override fun onBadgeClick(badgeInfo: BadgeInfo) {
        val dialog = BadgeQuestDetailDialog.newInstance(badgeInfo, true)
        val fragmentManager = parentActivity.supportFragmentManager
        dialog.show(fragmentManager, "badge_quest_detail")
    }
}
