/*
 * Carries one check-in task as read from JSON. It holds ints for the id, status, finish count and
 * progress, strings for the target page and key, and a nested RewardsInfo. Object fields stay null
 * when their key is missing, and ints stay 0.
 */
package com.norsalix.art.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

/**
 * One task of the check-in task list: its state, target page and rewards.
 */
@JsonObject
public class ItemTaskInfo implements Serializable {
    @JsonField(name = "taskId")
    private int taskId;

    @JsonField(name = "status")
    private int status;

    @JsonField(name = "targetPage")
    private String targetPage;

    @JsonField(name = "targetKey")
    private String targetKey;

    @JsonField(name = "rewards")
    private RewardsInfo rewards;

    @JsonField(name = "finishCount")
    private int finishCount;

    /**
     * Unlike every other field here, progress can be changed after parsing, through setProgress.
     */
    @JsonField(name = "progress")
    private int progress;

    public int getTaskId() {
        return taskId;
    }

    public int getStatus() {
        return status;
    }

    public String getTargetPage() {
        return targetPage;
    }

    public String getTargetKey() {
        return targetKey;
    }

    public RewardsInfo getRewards() {
        return rewards;
    }

    public int getFinishCount() {
        return finishCount;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}
