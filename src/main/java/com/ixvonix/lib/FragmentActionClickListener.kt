package com.ixvonix.lib

import android.view.View

/** Clicks on a tab page's own buttons, picked by kind; 1: the scroll-to-top button brings the page to its top. */
class FragmentActionClickListener(private val fragment: BaseFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            1 -> fragment.scrollToTop()
            else -> throw IllegalArgumentException("No FragmentActionClickListener kind $kind")
        }
    }
}
