package com.ixvonix.lib;

import android.view.View;

import com.norsalix.art.model.PaintingTaskBrief;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Binds a task row of a badge's quest list against the badge (BadgeQuestAdapter), off the main
 * thread: the badge's stored id lists are read there, and the row's done and in-progress labels
 * then show whether the task counts as finished or started for this badge. A row recycled for
 * another task meanwhile is left alone.
 */
public final class BindBadgeTaskCoroutine extends SuspendLambda implements SuspendAction {
    public final BadgeInfo badge;
    public final PaintingTaskBrief task;
    public final BadgeTaskViewHolder holder;

    public BindBadgeTaskCoroutine(BadgeInfo badge, PaintingTaskBrief task, BadgeTaskViewHolder holder, Continuation continuation) {
        super(2, continuation);
        this.badge = badge;
        this.task = task;
        this.holder = holder;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new BindBadgeTaskCoroutine(this.badge, this.task, this.holder, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((BindBadgeTaskCoroutine) this.create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        String taskId = this.task.getId();
        boolean finished = this.badge.getFinishedTaskIdList().contains(taskId);
        boolean started = !finished && this.badge.getInProgressTaskIdList().contains(taskId);
        BadgeTaskViewHolder row = this.holder;
        PaintingTaskBrief bound = this.task;
        row.itemView.post(() -> {
            if (row.task != bound) {
                return;
            }
            row.doneLabel.setVisibility(finished ? View.VISIBLE : View.GONE);
            if (row.progressLabel != null) {
                row.progressLabel.setVisibility(started ? View.VISIBLE : View.GONE);
            }
        });
        return Unit.INSTANCE;
    }
}
