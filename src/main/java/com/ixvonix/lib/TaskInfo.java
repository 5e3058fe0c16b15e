package com.ixvonix.lib;

/**
 * Row of task_info: which task list a task came from, and whether it is a daily, module or user
 * made (UGC) task.
 */
public final class TaskInfo {
    public String id;
    public String taskListKey;
    public int dailyTag;
    public int isModule;
    public int isUgc;

    public TaskInfo(int dailyTag, int isModule, int isUgc, String id, String taskListKey) {
        this.dailyTag = dailyTag;
        this.isModule = isModule;
        this.isUgc = isUgc;
        this.id = id;
        this.taskListKey = taskListKey;
    }

    public String getId() {
        return id;
    }
}
