package com.norsalix.art.model;

/**
 * States of a check-in task, as the server sends them.
 */
public enum TaskStatusEnum {
    TASK_STATUS_DEFAULT(0),
    TASK_STATUS_WAIT_RECEIVE(1),
    TASK_STATUS_RECEIVED(2);

    private final int value;

    TaskStatusEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
