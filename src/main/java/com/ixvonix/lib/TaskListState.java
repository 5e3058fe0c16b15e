package com.ixvonix.lib;

/** State handed to the task list from outside it. */
public final class TaskListState {
    /** The key of the task a push or a list link asked for last (push_id, or the list's key). */
    public static String pendingTaskKey;

    private TaskListState() {
    }
}
