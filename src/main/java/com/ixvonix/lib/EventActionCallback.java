/*
 * Ad callback that opens an event item around an ad. A type 1 instance, built with the fragment
 * first, waits for the load. It then logs an "event" analytics entry and shows the fragment's ad
 * with a new type 0 instance. The type 0 instance, built with the activity first, opens the event
 * once the ad closes. Both types also open the event when the ad fails, first hiding the loading
 * indicator if the activity is a PaintingTaskListActivity.
 */
package com.ixvonix.lib;

import androidx.fragment.app.FragmentActivity;

import com.norsalix.art.activity.PaintingTaskListActivity;
import com.norsalix.art.model.EventItem;

public final class EventActionCallback extends AdCallback {
    public final int type;
    public final FragmentActivity activity;
    public final EventFragment fragment;
    public final EventItem item;
    public final String tag;

    /**
     * Parameter order selects the mode: fragment first gives type 1, the loading stage.
     */
    public EventActionCallback(EventFragment fragment, FragmentActivity activity, EventItem item, String tag) {
        this.type = 1;
        this.fragment = fragment;
        this.activity = activity;
        this.item = item;
        this.tag = tag;
    }

    @Override
    public final void onAdClosed() {
        // Only type 0 reacts to closing; a type 1 instance ignores it, because its ad is shown
        // through a separate type 0 callback.
        switch (this.type) {
            case 0: {
                FragmentActivity activity = this.activity;
                PaintingTaskListActivity taskListActivity;
                if (activity instanceof PaintingTaskListActivity) {
                    taskListActivity = (PaintingTaskListActivity) activity;
                } else {
                    taskListActivity = null;
                }
                if (taskListActivity != null) {
                    taskListActivity.hideLoading();
                }
                String fragmentTag = EventFragment.TAG;
                this.fragment.openEvent(this.item, this.tag);
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onAdFailed(String str) {
        String tag = this.tag;
        EventItem item = this.item;
        EventFragment fragment = this.fragment;
        PaintingTaskListActivity taskListActivity = null;
        FragmentActivity activity = this.activity;
        switch (this.type) {
            case 0: {
                if (activity instanceof PaintingTaskListActivity) {
                    taskListActivity = (PaintingTaskListActivity) activity;
                }
                if (taskListActivity != null) {
                    taskListActivity.hideLoading();
                }
                String fragmentTag = EventFragment.TAG;
                fragment.openEvent(item, tag);
                return;
            }
            default: {
                if (activity instanceof PaintingTaskListActivity) {
                    taskListActivity = (PaintingTaskListActivity) activity;
                }
                if (taskListActivity != null) {
                    taskListActivity.hideLoading();
                }
                String fragmentTag = EventFragment.TAG;
                fragment.openEvent(item, tag);
                return;
            }
        }
    }

    @Override
    public final void onAdLoaded(Object obj) {
        // Only type 1 acts here; a type 0 instance is handed to show after the load has already
        // happened and ignores this call.
        switch (this.type) {
            case 1: {
                String analyticsTag = AnalyticsConstants.TAG;
                AnalyticsLogger.logEvent("event");
                AdManager adManager = this.fragment.getAdManager();
                FragmentActivity activity = this.activity;
                adManager.show(activity, new EventActionCallback(activity, this.fragment, this.item, this.tag));
                return;
            }
            default:
                return;
        }
    }

    /**
     * Activity first gives type 0, the stage that opens the event after the ad is closed.
     */
    public EventActionCallback(FragmentActivity activity, EventFragment fragment, EventItem item, String tag) {
        this.type = 0;
        this.activity = activity;
        this.fragment = fragment;
        this.item = item;
        this.tag = tag;
    }
}
