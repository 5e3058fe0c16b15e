package com.ixvonix.lib;

import com.norsalix.art.model.PaintingTaskBrief;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * After the rewarded ad of the start button dialog: the task is recorded as unlocked by an ad (unlock_task_info).
 * It runs on the IO dispatcher and never suspends.
 */
public final class StartButtonRewardCoroutine implements SuspendAction {
    public final StartButtonHolder owner;
    public final PaintingTaskBrief brief;

    public StartButtonRewardCoroutine(StartButtonHolder owner, PaintingTaskBrief brief, Continuation completion) {
        this.owner = owner;
        this.brief = brief;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        EventViewModel.insertUnlockTask(brief.getId(), "ad");
        return Unit.INSTANCE;
    }
}
