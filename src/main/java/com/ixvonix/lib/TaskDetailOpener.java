package com.ixvonix.lib;

import com.norsalix.art.model.PaintingTaskBrief;

/**
 * Opens the tasks picked in a task detail dialog's recommend list once they are free to open
 * (TaskInfoObserver mode 2 decides about ads, tickets and subscriptions first).
 */
public final class TaskDetailOpener {
    public final TaskDetailDialog fragment;

    public TaskDetailOpener(TaskDetailDialog fragment) {
        this.fragment = fragment;
    }

    /** The task may open: it starts from the dialog like any recommended task. */
    public static void openTask(TaskDetailOpener opener, PaintingTaskBrief task) {
        TaskDetailDialog.startRecommendTask(opener.fragment, task);
    }
}
