package com.ixvonix.lib;

/** The "from" tags the task list is opened with. */
public final class TaskListCategories {
    /** The task list opened from a badge page, to paint more of the badge's tasks. */
    public static final String DEFAULT_CATEGORY = "badge";
}
