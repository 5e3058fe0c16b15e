package com.ixvonix.lib;

import com.norsalix.art.model.PaintingTaskBrief;

import kotlin.Unit;

/** The end of a My Works page's unlock ad (kind 1): the picture opens. */
public final class TaskOpenAction implements UnaryFunction {
    public final int kind;
    public final TaskListFragment page;
    public final PaintingTaskBrief task;

    public TaskOpenAction(int kind, TaskListFragment page, PaintingTaskBrief task) {
        this.kind = kind;
        this.page = page;
        this.task = task;
    }

    @Override
    public Object invoke(Object value) {
        TaskListFragment.openTask(page, task);
        return Unit.INSTANCE;
    }
}
