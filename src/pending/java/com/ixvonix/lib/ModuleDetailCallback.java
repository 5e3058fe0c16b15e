/*
 * Ad callback that opens a painting task only after the ad gave a reward. onRewarded sets
 * succeeded and marks the task's enter ad as shown. onAdClosed hides the loading indicator and, if
 * succeeded is set, records the ad for the task's placement and opens the task. Both kind values
 * run identical code.
 */
package com.ixvonix.lib;

import com.norsalix.art.activity.ModuleDetailActivity;
import com.norsalix.art.model.PaintingTaskBrief;

public final class ModuleDetailCallback extends AdCallback {
    public final int kind;
    public final ModuleDetailActivity activity;
    public final PaintingTaskBrief task;
    /**
     * Starts false and only onRewarded sets it, so closing an ad without a reward opens nothing.
     */
    public boolean succeeded;

    public ModuleDetailCallback(int kind, ModuleDetailActivity moduleDetailActivity, PaintingTaskBrief task) {
        this.kind = kind;
        this.activity = moduleDetailActivity;
        this.task = task;
    }

    @Override
    public final void onAdClosed() {
        int i = this.kind;
        PaintingTaskBrief task = this.task;
        ModuleDetailActivity activity = this.activity;
        switch (i) {
            case 0:
                ModuleDetailLogTag companion = ModuleDetailActivity.Companion;
                // The loading indicator is hidden on every close, with or without a reward.
                activity.setLoadingAdVisible(false);
                if (this.succeeded) {
                    String[] placements = AdPolicy.placements;
                    AdPolicy.onAdShown(ModuleDetailActivity.adPlacementFor(task));
                    activity.openTask(task);
                    return;
                }
                return;
            default:
                ModuleDetailLogTag companion2 = ModuleDetailActivity.Companion;
                activity.setLoadingAdVisible(false);
                if (this.succeeded) {
                    String[] placements2 = AdPolicy.placements;
                    AdPolicy.onAdShown(ModuleDetailActivity.adPlacementFor(task));
                    activity.openTask(task);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onRewarded(int value, String text) {
        int i = this.kind;
        ModuleDetailActivity activity2 = this.activity;
        PaintingTaskBrief task = this.task;
        switch (i) {
            case 0:
                // onRewarded has to arrive before onAdClosed; if the close comes first, succeeded
                // is still false and the task is not opened.
                this.succeeded = true;
                activity2.markEnterAdShown(task.getId(), false);
                return;
            default:
                this.succeeded = true;
                activity2.markEnterAdShown(task.getId(), false);
                return;
        }
    }
}
