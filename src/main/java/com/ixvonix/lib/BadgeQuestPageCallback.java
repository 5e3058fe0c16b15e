/*
 * Keeps the activity's tab selection in step with a ViewPager2: only page selection is acted on,
 * while scroll-state and scroll-offset events are received and ignored.
 */
package com.ixvonix.lib;

import androidx.viewpager2.widget.ViewPager2;

import com.norsalix.art.activity.BadgeQuestActivity;

public final
class BadgeQuestPageCallback extends ViewPager2.OnPageChangeCallback {
    public final BadgeQuestActivity activity;

    public BadgeQuestPageCallback(BadgeQuestActivity badgeQuestActivity) {
        this.activity = badgeQuestActivity;
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void onPageScrollStateChanged(int value) {
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void onPageSelected(int position) {
        int defaultTabIndex = BadgeQuestActivity.DEFAULT_TAB_INDEX;
        // The page index goes to selectTab unchanged, so tab order must match page order; swiping
        // to the third page calls selectTab(2).
        this.activity.selectTab(position);
    }
}
