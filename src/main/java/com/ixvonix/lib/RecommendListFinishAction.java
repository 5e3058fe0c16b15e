/*
 * An ad callback that, once the ad is closed, clears the recommend-list screen's shared
 * continueGoHome flag and then sends that activity home.
 */
package com.ixvonix.lib;

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;

public final class RecommendListFinishAction extends AdCallback {
    public final TaskFinishedWithRecommendListActivity activity;

    public RecommendListFinishAction(TaskFinishedWithRecommendListActivity taskFinishedWithRecommendListActivity) {
        this.activity = taskFinishedWithRecommendListActivity;
    }

    @Override
    public final void onAdClosed() {
        // Cleared first, so the flag is already false by the time continueToHome runs.
        TaskFinishedWithRecommendListActivity.continueGoHome = false;
        TaskFinishedWithRecommendListActivity.continueToHome(this.activity);
    }
}
