package com.ixvonix.lib

import android.view.View
import androidx.fragment.app.FragmentActivity

/** Clicks on a page's header buttons, picked by kind; 0: the diamond counter opens the diamond store. */
class ActivityActionClickListener(private val activity: FragmentActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                CommonUtils.logEvent("Ranking_DiamondStore_onClick")
                DiamondStoreDialog.show(activity)
            }
            else -> throw IllegalArgumentException("No ActivityActionClickListener kind $kind")
        }
    }
}
