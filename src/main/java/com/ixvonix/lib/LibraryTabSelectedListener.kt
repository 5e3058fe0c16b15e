package com.ixvonix.lib

import com.google.android.material.tabs.TabLayout

/**
 * The gallery's tab listener: a selected tab moves the pager to its list, becomes the current tab
 * and is remembered as the last list; the tab icons follow the selection.
 */
class LibraryTabSelectedListener(val fragment: AppFragment) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        val position = tab?.position ?: return
        AppFragment.currentTabIndex = position
        fragment.scrollPagerTo(position)
        val key = fragment.libraryList?.getOrNull(position)?.key
        val activity = fragment.activity
        if (key != null && activity != null) {
            fragment.currentTaskKey = key
            AppFragment.lastTaskKey = key
            UserPrefs.getInstance(activity).recordTaskListKey(key)
            fragment.onTabChangedListener?.invoke(key)
        }
        fragment.updateTabIcons(false)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        fragment.onSetup()
    }
}
