package com.ixvonix.lib;

import com.norsalix.art.activity.PuzzleEventActivity;
import com.norsalix.art.model.PaintingTaskBrief;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * After the rewarded ad of the puzzle event screen: the task is recorded as unlocked by an ad (unlock_task_info).
 * It runs on the IO dispatcher and never suspends.
 */
public final class PuzzleEventRewardCoroutine implements SuspendAction {
    public final PuzzleEventActivity owner;
    public final PaintingTaskBrief brief;

    public PuzzleEventRewardCoroutine(PuzzleEventActivity owner, PaintingTaskBrief brief, Continuation completion) {
        this.owner = owner;
        this.brief = brief;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        EventViewModel.insertUnlockTask(brief.getId(), "ad");
        return Unit.INSTANCE;
    }
}
