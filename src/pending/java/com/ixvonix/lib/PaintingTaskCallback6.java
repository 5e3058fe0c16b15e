/*
 * Handles hint reward ads on the painting screen, with mode choosing its role. Mode 1 reacts to a
 * load by showing the ad with a mode-0 callback and logging the show; mode 0 then handles that
 * shown ad. A reward sets rewardEarned and adds the hints. On close, an earned reward becomes
 * rewardGranted and a HintRewardRunnable is posted on the main handler.
 */
package com.ixvonix.lib;

import com.norsalix.art.activity.PaintingTaskActivity;

public final class PaintingTaskCallback6 extends AdCallback {
    public final int hintType;
    public final int mode;
    public final PaintingTaskActivity activity;

    @Override
    public final void onAdLoaded(Object obj) {
        int i = this.mode;
        switch (i) {
            case 1:
                PaintingTaskActivity paintingTaskActivity = this.activity;
                paintingTaskActivity.hintAd.show(paintingTaskActivity, new PaintingTaskCallback6(this.activity, this.hintType, 0));
                String str = AnalyticsConstants.TAG;
                int i2 = this.hintType;
                int i3 = HintRewardManager.rewardStep;
                // The show is logged as doublehint when hintType is twice
                // HintRewardManager.rewardStep, else as hint; for example, a step of 5 with
                // hintType 10 gives doublehint.
                AnalyticsLogger.logRewardAdShow(i2 == i3 * 2 ? "doublehint" : "hint");
                return;
            default:
        }
    }

    @Override
    public final void onAdFailed(String s) {
    }

    @Override
    public final void onAdClosed() {
        switch (this.mode) {
            case 0:
                PaintingTaskActivity.onHintAdClosed(this.activity);
                // The flag is consumed here, so a later close without a new reward posts nothing.
                if (this.activity.rewardEarned) {
                    PaintingTaskActivity paintingTaskActivity = this.activity;
                    paintingTaskActivity.rewardGranted = true;
                    paintingTaskActivity.rewardEarned = false;
                    this.activity.mainHandler.post(new HintRewardRunnable(this.hintType, this.activity, false));
                    return;
                }
                return;
            default:
        }
    }

    @Override
    public final void onRewarded(int i, String str) {
        switch (this.mode) {
            case 0:
                this.activity.rewardEarned = true;
                HintRewardViewModel addWidgetViewModel = this.activity.hintRewardViewModel;
                if (addWidgetViewModel == null) {
                    e62.R0("hintRewardViewModel");
                    throw null;
                }
                addWidgetViewModel.addHints(this.hintType);
                return;
            default:
        }
    }

    public PaintingTaskCallback6(PaintingTaskActivity activity, int hintType, int i) {
        this.mode = i;
        this.activity = activity;
        this.hintType = hintType;
    }

}
