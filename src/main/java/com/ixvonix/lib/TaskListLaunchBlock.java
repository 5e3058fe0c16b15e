package com.ixvonix.lib;

import kotlin.coroutines.Continuation;

/**
 * The task list's launch on the fragment's lifecycle scope: shows the guide on the first list item
 * once the list and the page are ready.
 */
public final class TaskListLaunchBlock implements SuspendAction {
    public final PaintingTaskListFragment fragment;

    public TaskListLaunchBlock(PaintingTaskListFragment fragment, Continuation continuation) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return fragment.showFirstItemGuide((Continuation) continuation);
    }
}
