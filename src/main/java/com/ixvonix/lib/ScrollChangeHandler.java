package com.ixvonix.lib;

import androidx.core.widget.NestedScrollView;

import com.norsalix.art.activity.AddWidgetActivity;

/**
 * Scroll listener of the add-widget page: once the page is scrolled to within 150 dp of its
 * bottom, where the rewards are, the reward section is logged as shown, once per activity.
 */
public final class ScrollChangeHandler implements NestedScrollView.OnScrollChangeListener {
    public final AddWidgetActivity activity;

    public ScrollChangeHandler(AddWidgetActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        int distanceToBottom = v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight() - scrollY;
        if (distanceToBottom <= ResultUtils.roundToInt(DeviceUtils.dpToPx(150.0F)) && !activity.rewardPending) {
            AnalyticsEvents.log("AddWidget_Reward_Show");
            // Set after logging so the event is sent only once per activity.
            activity.rewardPending = true;
        }
    }
}
