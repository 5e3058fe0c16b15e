package com.ixvonix.lib;

import androidx.fragment.app.FragmentActivity;

import com.norsalix.art.model.EventItem;

/**
 * The ad shown before a past event opens from the event history list (kind 0). The loading view
 * goes away once the ad shows or fails; the event opens after the ad is closed, or at once when
 * no ad could be shown.
 */
public final class EventAdCallback extends AdCallback {
    public final CardEventHistoryFragment fragment;
    public final FragmentActivity activity;
    public final EventItem item;
    public final String from;
    public final int kind;
    /** Set once the event was opened, so it opens a single time. */
    public boolean opened;

    public EventAdCallback(CardEventHistoryFragment fragment, FragmentActivity activity, EventItem item, String from, int kind) {
        this.fragment = fragment;
        this.activity = activity;
        this.item = item;
        this.from = from;
        this.kind = kind;
    }

    @Override
    public void onAdShown() {
        if (fragment.loadingView != null) {
            fragment.hideLoading();
        }
    }

    @Override
    public void onAdFailed(String error) {
        if (fragment.loadingView != null) {
            fragment.hideLoading();
        }
        openOnce();
    }

    @Override
    public void onAdClosed() {
        openOnce();
    }

    private void openOnce() {
        if (opened) {
            return;
        }
        opened = true;
        fragment.openEvent(item, from);
    }
}
