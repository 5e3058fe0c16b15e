package com.ixvonix.lib;

import com.norsalix.art.activity.PaintingTaskActivity;

/**
 * Ad callback of the painting screen, by kind.
 * Kind 0: the exit interstitial; when it closes or cannot show, the screen finishes.
 * Kind 2: the progress interstitial shown while leaving; the exit's save finishes the screen.
 * Kind 4: the bucket's reward ad, shown after the bucket's load wait; the reward fills the bucket
 * (updateBucket caps progress at 100).
 */
public final class PaintingTaskAdListener extends AdCallback {
    public final PaintingTaskActivity activity;
    public final int kind;

    public PaintingTaskAdListener(PaintingTaskActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onRewarded(int amount, String type) {
        if (kind == 4) {
            activity.updateBucket(100.0f);
        }
    }

    /** Kind 4 loads the bucket's reward ad through the hint slot and shows it once it is there. */
    @Override
    public void onAdLoaded(Object ad) {
        if (kind == 4) {
            activity.getHintRewardAd().showAd(activity, this);
        }
    }

    @Override
    public void onAdClosed() {
        if (kind == 0) {
            activity.finishWithoutAd();
        }
    }

    @Override
    public void onAdFailed(String error) {
        if (kind == 0) {
            activity.finishWithoutAd();
        }
    }
}
