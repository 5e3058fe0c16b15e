package com.ixvonix.lib;

import com.norsalix.art.activity.BadgeEventActivity;
import com.norsalix.art.model.PaintingTaskBrief;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * After the rewarded ad of the badge event screen: the task is recorded as unlocked by an ad (unlock_task_info).
 * It runs on the IO dispatcher and never suspends.
 */
public final class BadgeEventRewardCoroutine implements SuspendAction {
    public final BadgeEventActivity owner;
    public final PaintingTaskBrief brief;

    public BadgeEventRewardCoroutine(BadgeEventActivity owner, PaintingTaskBrief brief, Continuation completion) {
        this.owner = owner;
        this.brief = brief;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        EventViewModel.insertUnlockTask(brief.getId(), "ad");
        return Unit.INSTANCE;
    }
}
