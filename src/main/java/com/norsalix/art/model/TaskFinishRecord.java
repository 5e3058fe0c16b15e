package com.norsalix.art.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;

/**
 * A finished picture, with its name and the time it was finished.
 */
public class TaskFinishRecord implements Serializable {
    private String taskId;

    private String taskName;

    private long finishTime;

    public TaskFinishRecord() {
        this("", "", System.currentTimeMillis());
    }

    public TaskFinishRecord(String taskId, String taskName, long finishTime) {
        this.taskId = taskId;
        this.taskName = taskName;
        this.finishTime = finishTime;
    }

    /**
     * The constructor with default arguments: a set bit i of mask takes the default for the
     * i-th parameter instead of the value passed.
     */
    public TaskFinishRecord(String taskId, String taskName, long finishTime, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : taskId,
                (mask & 2) != 0 ? "" : taskName,
                (mask & 4) != 0 ? System.currentTimeMillis() : finishTime);
    }

    public String getTaskId() {
        return taskId;
    }

    public String getTaskName() {
        return taskName;
    }

    public long getFinishTime() {
        return finishTime;
    }
}
