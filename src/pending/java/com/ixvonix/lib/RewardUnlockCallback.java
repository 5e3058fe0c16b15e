package com.ixvonix.lib;

import com.norsalix.art.activity.ModuleEventColorNextActivity;

/**
 * The rewarded unlock ad of a task. The reward is noted in rewarded; when the ad closes after a
 * reward the task is unlocked, and when no ad can be shown the task opens as it is. kind names the
 * screen (2: ModuleEventColorNextActivity).
 */
public final class RewardUnlockCallback extends AdCallback {
    public final int kind;
    public final Object target;
    public final BooleanHolder2 rewarded;
    public final String taskId;

    public RewardUnlockCallback(int kind, Object target, BooleanHolder2 rewarded, String taskId) {
        this.kind = kind;
        this.target = target;
        this.rewarded = rewarded;
        this.taskId = taskId;
    }

    @Override
    public void onRewarded(int amount, String type) {
        rewarded.value = true;
    }

    @Override
    public void onAdClosed() {
        if (rewarded.value) {
            ModuleEventColorNextActivity.unlockTask((ModuleEventColorNextActivity) target, taskId);
        }
    }

    @Override
    public void onAdFailed(String error) {
        ((ModuleEventColorNextActivity) target).openTask(taskId);
    }
}
