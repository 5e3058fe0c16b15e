package com.ixvonix.lib;

import android.view.View;

/**
 * Follows the rewarded ad of a ProgressDialogFragment: the reward is granted once the ad has paid
 * out and closed, and the progress bar is hidden whether or not it paid.
 */
public final class ProgressDialogRewardTask extends AdCallback {
    public final ProgressDialogFragment dialog;
    /** Set when the ad pays out; cleared once the reward is granted. */
    public boolean rewarded;

    public ProgressDialogRewardTask(ProgressDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onRewarded(int amount, String type) {
        rewarded = true;
    }

    @Override
    public void onAdFailed(String error) {
        hideProgress();
    }

    @Override
    public void onAdClosed() {
        if (rewarded) {
            rewarded = false;
            dialog.onRewardEarned();
        }
        hideProgress();
    }

    private void hideProgress() {
        View progressBar = dialog.progressBar;
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }
}
