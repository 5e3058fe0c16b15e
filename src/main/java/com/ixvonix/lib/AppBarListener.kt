package com.ixvonix.lib

import androidx.fragment.app.FragmentActivity
import com.google.android.material.appbar.AppBarLayout

/**
 * The gallery's app bar offset listener (registered once the gallery is idle, see
 * ExitReasonReporter): keeps AppFragment.verticalOffset current and shows or hides the
 * scroll-to-top button with it.
 */
class AppBarListener(private val fragment: AppFragment, private val parentActivity: FragmentActivity) :
    AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        fragment.verticalOffset = verticalOffset
        fragment.updateScrollToTopVisibility()
    }
}
