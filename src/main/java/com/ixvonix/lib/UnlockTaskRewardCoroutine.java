package com.ixvonix.lib;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * After the rewarded ad of the unlock dialog: the task of taskId is recorded as unlocked by an ad
 * (unlock_task_info). It runs on the IO dispatcher and never suspends.
 */
public final class UnlockTaskRewardCoroutine implements SuspendAction {
    public final FragmentActivity activity;
    public final String taskId;

    public UnlockTaskRewardCoroutine(FragmentActivity activity, String taskId, Continuation completion) {
        this.activity = activity;
        this.taskId = taskId;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        EventViewModel.insertUnlockTask(taskId, "ad");
        return Unit.INSTANCE;
    }
}
