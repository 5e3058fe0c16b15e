package com.ixvonix.lib

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.norsalix.art.activity.BadgeQuestActivity

/**
 * Clicks on the gallery's header entries, picked by kind: 0 (the diamond counter) opens the
 * diamond store, 4 (the shop) opens the store screen, 5 (the badge quest) opens the badge quests.
 */
class AppFragmentHelper3(val fragment: AppFragment, val activity: Activity, val kind: Int) : View.OnClickListener {

    constructor(activity: Activity, fragment: AppFragment) : this(fragment, activity, 0)

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                CommonUtils.logEvent("Library_DiamondStore_onClick")
                (activity as? FragmentActivity)?.let { DiamondStoreDialog.show(it) }
            }
            4 -> {
                CommonUtils.logEvent("library_store_onClick")
                AppFragment.startActivitySafely(fragment, TaskLaunchIntents.createIntent(activity, false, null, null, "library_shop", 0))
            }
            5 -> {
                AppHelpers.logEvent("from", "gallery_icon", "BadgeTask_Entry_onClick")
                AppFragment.startActivitySafely(fragment, Intent(activity, BadgeQuestActivity::class.java))
            }
        }
    }
}
