package com.norsalix.art.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The task system as the remote config sets it ("tasksystem_settings"): whether it is on, and the
 * tasks with the pictures each needs finished and what it rewards.
 */
public final class TaskListConfigInfo {
    @SerializedName("taskSystemEnabled")
    public boolean taskSystemEnabled;

    @SerializedName("tasks")
    public List<TaskConfig> tasks;

    /** One task: finish finishCount pictures on targetPage (and targetKey, when set). */
    public static final class TaskConfig {
        @SerializedName("taskId")
        public int taskId;

        @SerializedName("description")
        public String description;

        @SerializedName("targetPage")
        public String targetPage;

        @SerializedName("targetKey")
        public String targetKey;

        @SerializedName("finishCount")
        public int finishCount;

        @SerializedName("rewards")
        public Rewards rewards;
    }

    /** Hints and ad cards given for a finished task. */
    public static final class Rewards {
        @SerializedName("hint")
        public int hint;

        @SerializedName("adcard")
        public int adcard;
    }
}
