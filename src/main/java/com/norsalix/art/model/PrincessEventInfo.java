/*
 * Keeps one shared event in memory: its id, its time window in seconds and its pictures, all read
 * from JSON. It also holds a heart count and the ids of unlocked pictures, which are not JSON
 * fields and so live only in the object. Companion.getPrincessEventInfo, Companion_2 and
 * princessEventInfo all reach the same instance, so every caller updates the same window, order
 * and progress.
 */
package com.norsalix.art.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The princess event: one event whose dates come with the card list, and its pictures.
 */
@JsonObject
public class PrincessEventInfo implements Serializable {
    private static final PrincessEventInfo INSTANCE = new PrincessEventInfo();

    public static final Companion Companion = new Companion();
    public static final Companion Companion_2 = Companion;

    public static final class Companion {
        private Companion() {
        }

        public PrincessEventInfo getPrincessEventInfo() {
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

    public void setResList(List<PaintingTaskBrief> resList) {
        this.resList = resList;
    }

    /** Whether now lies between startAt and endAt (seconds); a missing bound is open. */
    public boolean isInInterval() {
        // Seconds, to match startAt and endAt. Both bounds count as inside: with startAt 100 and
        // endAt 200, a now of 100, 150 or 200 gives true and 201 gives false.
        long now = System.currentTimeMillis() / 1000L;
        return (startAt == null || now >= startAt) && (endAt == null || now <= endAt);
    }

    public void updateDate(Long startAt, Long endAt) {
        this.startAt = startAt;
        this.endAt = endAt;
    }

    /** Keeps the pictures in the order of the given ids; pictures not named are dropped. */
    public void updateTaskIdList(ArrayList<String> taskIds) {
        if (resList == null || taskIds == null) {
            return;
        }
        List<PaintingTaskBrief> ordered = new ArrayList<>();
        // The outer loop follows the id list, so its order wins. Pictures [a, b, c] and ids [c, a,
        // x] become [c, a]: x matches nothing and b is dropped. An id named twice adds its picture
        // twice.
        for (String taskId : taskIds) {
            for (PaintingTaskBrief brief : resList) {
                if (taskId.equals(brief.getId())) {
                    ordered.add(brief);
                    break;
                }
            }
        }
        resList = ordered;
    }

    private int heartCount;
    /**
     * Final and handed out as is by getUnlockedTaskIdList, so callers add ids to this very list.
     */
    private final List<String> unlockedTaskIdList = new ArrayList<>();

    public int getHeartCount() {
        return heartCount;
    }

    public void addHeart(int count) {
        heartCount += count;
    }

    public List<String> getUnlockedTaskIdList() {
        return unlockedTaskIdList;
    }

    /** Whether every picture of the event is unlocked. */
    public boolean isAllUnlocked() {
        // An event without pictures never counts as all unlocked.
        if (resList == null || resList.isEmpty()) {
            return false;
        }
        for (PaintingTaskBrief brief : resList) {
            if (!unlockedTaskIdList.contains(brief.getId())) {
                return false;
            }
        }
        return true;
    }

    /** The shared instance, as Companion.getPrincessEventInfo(). */
    public static final PrincessEventInfo princessEventInfo = INSTANCE;
}
