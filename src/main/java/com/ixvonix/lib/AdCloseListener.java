package com.ixvonix.lib;

import com.norsalix.art.activity.ShowFullScreenAdActivity;

/**
 * Ad callback of the full-screen ad trampoline (kind 1): once the ad is closed, or could not be
 * shown, the activity goes on to the task list.
 */
public final class AdCloseListener extends AdCallback {
    public final ShowFullScreenAdActivity activity;
    public final int kind;

    public AdCloseListener(ShowFullScreenAdActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onAdClosed() {
        activity.openTaskListAndFinish();
    }

    @Override
    public void onAdFailed(String error) {
        activity.openTaskListAndFinish();
    }
}
