/*
 * Page-change callback for the local task list pager. Only c acts: it selects the tab for the new
 * page, updates the scroll-to-top button and logs a page-show event.
 */
package com.ixvonix.lib;

import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final LocalTaskListContainerFragment owner;

    public PageChangeListener(LocalTaskListContainerFragment localTaskListContainerFragment) {
        this.owner = localTaskListContainerFragment;
    }

    @Override
    public final void a(int i) {
    }

    @Override
    public final void b(int i, float f, int i2) {
    }

    @Override
    public final void c(int i) {
        String tag = LocalTaskListContainerFragment.TAG;
        LocalTaskListContainerFragment localTaskListContainerFragment = this.owner;
        localTaskListContainerFragment.selectTab(i);
        localTaskListContainerFragment.updateScrollToTopButton(true);
        List list = LocalTaskPagerAdapter.TAB_PAGES;
        // Maps the position to an event suffix; a position matching none of the three gives an
        // empty suffix and logs "MyWorks_show".
        String str = i == LocalTaskPagerAdapter.POS_IN_PROGRESS ? "_InprogressPage" : i == LocalTaskPagerAdapter.POS_ACHIEVED ? "_AchievePage" : i == LocalTaskPagerAdapter.POS_COLLECTION ? "_CollectPage" : "";
        // The collection page logs its own event name, while the others log a suffixed name, e.g.
        // the in-progress page logs "MyWorks_InprogressPage_show".
        if (i == LocalTaskPagerAdapter.POS_COLLECTION) {
            String eventTag = EventLog.TAG;
            AnalyticsLogger.logEvent("MyWorks_CollectPage_onCreate");
            return;
        }
        String eventTag = EventLog.TAG;
        AnalyticsLogger.logEvent("MyWorks" + str + "_show");
    }
}
