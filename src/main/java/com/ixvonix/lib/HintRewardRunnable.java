package com.ixvonix.lib;

import com.norsalix.art.activity.PaintingTaskActivity;

/**
 * Shows hints earned for the painting screen (from a rewarded ad or a purchase, granted where they
 * were earned) with the new count. Posted to the screen's main handler so the count view is
 * updated on the main thread.
 */
public final class HintRewardRunnable implements Runnable {
    public final int count;
    public final PaintingTaskActivity activity;
    /** Whether the double-hints animation plays for this reward. */
    public final boolean animate;

    public HintRewardRunnable(int count, PaintingTaskActivity activity, boolean animate) {
        this.count = count;
        this.activity = activity;
        this.animate = animate;
    }

    @Override
    public final void run() {
        if (animate) {
            activity.showDoubleHintsAnimation(false);
        }
        activity.updateHintCount();
    }
}
