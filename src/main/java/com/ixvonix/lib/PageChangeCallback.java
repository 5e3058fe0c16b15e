package com.ixvonix.lib;

import android.view.View;
import android.view.ViewGroup;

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

    /**
     * A tab's animated move makes and fills the new page while the pager's list scrolls, and that
     * list drops the layout requests made meanwhile (the Collection page and its list stayed 0x0);
     * once the move settles, the pager's views are laid out again.
     */
    @Override
    public void onPageScrollStateChanged(int state) {
        if (state == ViewPager2.SCROLL_STATE_IDLE) {
            forceLayout(container.pager);
            container.pager.requestLayout();
        }
    }

    private static void forceLayout(View view) {
        view.forceLayout();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            forceLayout(((ViewGroup) view).getChildAt(i));
        }
    }
}
