package com.ixvonix.lib;

import com.norsalix.art.model.PaintingTaskBrief;

import java.util.concurrent.Callable;

/**
 * Background work when a picture is finished on the painting screen: a picture that belongs to a
 * badge (its reference badge key) is recorded in that badge's finished list. Answers the id.
 */
public final class TaskIdCallable implements Callable {
    public final String taskId;

    public TaskIdCallable(String taskId) {
        this.taskId = taskId;
    }

    @Override
    public final Object call() {
        PaintingTaskBrief brief = ImageLoader.findBriefById(taskId);
        String badgeKey = brief != null ? brief.getReferenceBadgeKey() : null;
        if (badgeKey != null && badgeKey.length() > 0) {
            BadgeInfo badgeInfo = PaintingRepository.getBadgeInfo(badgeKey);
            if (badgeInfo != null) {
                PaintingRepository.addFinishedTaskToBadge(badgeInfo, taskId);
            }
        }
        return taskId;
    }
}
