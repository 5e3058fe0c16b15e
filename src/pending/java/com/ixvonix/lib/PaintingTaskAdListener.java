package com.ixvonix.lib;

import com.norsalix.art.activity.PaintingTaskActivity;

/**
 * Ad callback of the painting screen, by kind.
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
}
