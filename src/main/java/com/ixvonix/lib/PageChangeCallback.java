package com.ixvonix.lib;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Follows the local task list container's pager: the tab of the selected page is selected, and
 * the scroll-to-top button follows that page's list.
 */
public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final LocalTaskListContainerFragment container;

    public PageChangeCallback(LocalTaskListContainerFragment container) {
        this.container = container;
    }

    @Override
    public void onPageSelected(int position) {
        container.selectTab(position);
        container.updateScrollToTopButton(false);
    }
}
