package com.ixvonix.lib

import androidx.viewpager2.widget.ViewPager2

/** The gallery pager's page listener: the tab of the page shown is selected. */
class PagerCallback(val fragment: AppFragment) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        if (AppFragment.currentTabIndex != position) {
            fragment.selectTab(position)
        }
    }
}
