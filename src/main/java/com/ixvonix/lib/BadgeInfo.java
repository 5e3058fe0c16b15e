package com.ixvonix.lib;

import java.io.Serializable;

/**
 * A row of badge_info: one badge (an event collection of tasks) with its texts, images, reward
 * counters and the task ids it holds, has in progress and has finished (each a joined string).
 * Serializable because it is handed to fragments as the "badge_info" argument.
 */
public final class BadgeInfo implements Serializable {
    public String id;
    public String name;
    public String description;
    public String img;
    public String img2;
    public long openedAt;
    public int hintRewardCount;
    public int hintRewarded;
    public int adRewardCount;
    public int adRewarded;
    public String taskIdList;
    public String inProgressTaskIdList;
    public String finishedTaskIdList;
    public Long collectedTime;

    public BadgeInfo(String id, String name, String description, String img, String img2, long openedAt,
            int hintRewardCount, int hintRewarded, int adRewardCount, int adRewarded, String taskIdList,
            String inProgressTaskIdList, String finishedTaskIdList, Long collectedTime) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.img = img;
        this.img2 = img2;
        this.openedAt = openedAt;
        this.hintRewardCount = hintRewardCount;
        this.hintRewarded = hintRewarded;
        this.adRewardCount = adRewardCount;
        this.adRewarded = adRewarded;
        this.taskIdList = taskIdList;
        this.inProgressTaskIdList = inProgressTaskIdList;
        this.finishedTaskIdList = finishedTaskIdList;
        this.collectedTime = collectedTime;
    }

    /** The badge's task ids, stored joined with ", ". */
    public final java.util.ArrayList<String> getTaskIdList() {
        return splitIds(taskIdList);
    }

    /** The ids of the badge's tasks that were started. */
    public final java.util.ArrayList<String> getInProgressTaskIdList() {
        return splitIds(inProgressTaskIdList);
    }

    /** The ids of the badge's tasks that were finished. */
    public final java.util.ArrayList<String> getFinishedTaskIdList() {
        return splitIds(finishedTaskIdList);
    }

    private static java.util.ArrayList<String> splitIds(String joined) {
        java.util.ArrayList<String> ids = new java.util.ArrayList<>();
        if (joined != null && !joined.isEmpty()) {
            java.util.Collections.addAll(ids, joined.split(", "));
        }
        return ids;
    }

    /** How many of the badge's tasks are finished. */
    public final int getProgress() {
        return getFinishedTaskIdList().size();
    }

    /** How many tasks the badge has. */
    public final int getTarget() {
        return getTaskIdList().size();
    }

    /** Collected: every task finished, stamped with the collection time. */
    public final boolean isCompleted() {
        return collectedTime != null;
    }
}
