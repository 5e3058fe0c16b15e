package com.ixvonix.lib;

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;

/**
 * Confirmed removal of the watermark on the finished page: a rewarded ad is loaded (with the
 * spinner shown meanwhile); once it is there it is shown, and its reward removes the watermark.
 */
public final class DialogHandle2 implements VoidCallback {
    public final TaskFinishedWithRecommendListActivity activity;

    public DialogHandle2(TaskFinishedWithRecommendListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        AdManager rewardAd = activity.watermarkRewardAd;
        if (rewardAd == null) {
            return;
        }
        activity.setLoading(true);
        rewardAd.load(activity, new RewardVideoCallback(activity, 3));
    }
}
