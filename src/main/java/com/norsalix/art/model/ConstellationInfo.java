/*
 * Models the constellation event: its id and run dates, the pictures in resList, and the user's
 * progress as finished picture ids, stars and redeemed signs. Only id, startAt, endAt and resList
 * carry JSON keys; the progress fields live only in the object. One instance is shared through the
 * Companion, and the record, star and redeem methods change it in place.
 */
package com.norsalix.art.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.LinkedHashSet;

/**
 * The constellations event: one event whose dates come with the card list, its pictures and
 * the user's progress.
 */
@JsonObject
public class ConstellationInfo implements Serializable {
    private static final ConstellationInfo INSTANCE = new ConstellationInfo();

    /**
     * Companion_2 names the same object as Companion.
     */
    public static final Companion Companion = new Companion();
    public static final Companion Companion_2 = Companion;

    public static final class Companion {
        /** The same single instance, for Kotlin callers that read ConstellationInfo.Companion.constellationInfo. */
        public static final ConstellationInfo constellationInfo = INSTANCE;

        private Companion() {
        }

        public ConstellationInfo getConstellationInfo() {
            return INSTANCE;
        }
    }

    @JsonField(name = "id")
    private String id;

    @JsonField(name = "startAt")
    private Long startAt;

    @JsonField(name = "endAt")
    private Long endAt;

    @JsonField(name = "resList")
    private List<PaintingTaskBrief> resList;

    public String getId() {
        return id;
    }

    public Long getStartAt() {
        return startAt;
    }

    public Long getEndAt() {
        return endAt;
    }

    public List<PaintingTaskBrief> getResList() {
        return resList;
    }

    /** Whether now lies between startAt and endAt (seconds); a missing bound is open. */
    public boolean isInInterval() {
        // Milliseconds become whole seconds to match startAt and endAt. Both bounds are inclusive,
        // so with startAt 100 and endAt 200 a now of 200 is still inside.
        long now = System.currentTimeMillis() / 1000L;
        return (startAt == null || now >= startAt) && (endAt == null || now <= endAt);
    }

    /**
     * Either bound may be null, which opens that side of the interval.
     */
    public void updateDate(Long startAt, Long endAt) {
        this.startAt = startAt;
        this.endAt = endAt;
    }

    /**
     * A LinkedHashSet ignores a repeated id and keeps the order in which ids were recorded.
     */
    private final Set<String> finishedTaskIdSet = new LinkedHashSet<>();
    private boolean unlockFirstPic;

    public Set<String> getFinishedTaskIdSet() {
        return finishedTaskIdSet;
    }

    public boolean getUnlockFirstPic() {
        return unlockFirstPic;
    }

    public void recordUnlockFirstPic() {
        unlockFirstPic = true;
    }

    public void recordTaskDone(String taskId) {
        finishedTaskIdSet.add(taskId);
    }

    /** Whether every picture of the event is finished. */
    public boolean isAllFinished() {
        // A missing or empty picture list counts as not finished rather than as trivially
        // finished.
        if (resList == null || resList.isEmpty()) {
            return false;
        }
        for (PaintingTaskBrief brief : resList) {
            // Recorded ids that are not in resList do not affect the result.
            if (!finishedTaskIdSet.contains(brief.getId())) {
                return false;
            }
        }
        return true;
    }

    private int starCount;
    private final Set<Constellation> redeemedSet = new LinkedHashSet<>();
    private boolean shownFinishDialog;

    public int getStarCount() {
        return starCount;
    }

    public void addStar(int count) {
        starCount += count;
    }

    public boolean hasEnoughStar(int count) {
        return starCount >= count;
    }

    /** Spends stars; does nothing when there are not enough. */
    public void consumeStar(int count) {
        // With 5 stars, consumeStar(3) leaves 2 but consumeStar(7) leaves 5; the call does not
        // report which happened, so hasEnoughStar answers that beforehand.
        if (starCount >= count) {
            starCount -= count;
        }
    }

    public boolean isRedeemed(Constellation constellation) {
        return redeemedSet.contains(constellation);
    }

    public void redeem(Constellation constellation) {
        redeemedSet.add(constellation);
    }

    /** Whether all twelve signs are redeemed. */
    public boolean isAllRedeemed() {
        // A set holds each sign once, so its size reaches twelve only when every sign is redeemed.
        return redeemedSet.size() == Constellation.values().length;
    }

    public boolean getShownFinishDialog() {
        return shownFinishDialog;
    }

    public void recordShownFinishDialog() {
        shownFinishDialog = true;
    }
}
