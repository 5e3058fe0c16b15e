/*
 * Keeps one shared event object, reached through Companion.getFuriousRacingEventInfo(),
 * Companion_2 or the furiousRacingEventInfo field. The JSON fields give the event's id, its time
 * bounds in seconds and its pictures (resList). The un-annotated fields track local progress:
 * finished picture ids and whether the first picture was unlocked. isFinishedAllTasks checks
 * finishedTaskIdSet against resList, and updateTaskIdList reorders resList by id.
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
 * The furious racing event: one event whose dates come with the theme list, its pictures and
 * the user's progress.
 */
@JsonObject
public class FuriousRacingEventInfo implements Serializable {
    /**
     * Created during class initialisation, before the fields that expose it. Every path returns
     * this same object, so progress recorded through one is seen by all.
     */
    private static final FuriousRacingEventInfo INSTANCE = new FuriousRacingEventInfo();

    public static final Companion Companion = new Companion();
    /**
     * A second name for the same Companion object.
     */
    public static final Companion Companion_2 = Companion;

    public static final class Companion {
        private Companion() {
        }

        public FuriousRacingEventInfo getFuriousRacingEventInfo() {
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
        // currentTimeMillis is in milliseconds, so it is divided by 1000 to compare with the
        // bounds in seconds. Both bounds are inclusive. For example, now = 1500 with startAt 1000
        // and endAt null gives true.
        long now = System.currentTimeMillis() / 1000L;
        return (startAt == null || now >= startAt) && (endAt == null || now <= endAt);
    }

    /**
     * Replaces both bounds, nulls included. A null endAt leaves the event open-ended.
     */
    public void updateDate(Long startAt, Long endAt) {
        this.startAt = startAt;
        this.endAt = endAt;
    }

    private final Set<String> finishedTaskIdSet = new LinkedHashSet<>();
    private boolean unlockFirstPic;

    /**
     * Returns the live set, so callers can change it directly.
     */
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
    public boolean isFinishedAllTasks() {
        // An event with no pictures never counts as finished.
        if (resList == null || resList.isEmpty()) {
            return false;
        }
        // With resList ids a,b and finished {a}, the loop stops at b and returns false. With
        // finished {a,b,c} it returns true, since extra ids are ignored.
        for (PaintingTaskBrief brief : resList) {
            if (!finishedTaskIdSet.contains(brief.getId())) {
                return false;
            }
        }
        return true;
    }

    /** The ids of the event's pictures. */
    public List<String> getTaskIdList() {
        // Builds a new list, empty rather than null when resList is null. Changing it does not
        // touch resList.
        List<String> ids = new ArrayList<>();
        if (resList != null) {
            for (PaintingTaskBrief brief : resList) {
                ids.add(brief.getId());
            }
        }
        return ids;
    }

    /** Keeps the pictures in the order of the given ids; pictures not named are dropped. */
    public void updateTaskIdList(ArrayList<String> taskIds) {
        if (resList == null || taskIds == null) {
            return;
        }
        List<PaintingTaskBrief> ordered = new ArrayList<>();
        // The outer loop over the ids sets the new order, and break keeps only the first matching
        // picture. For example, resList a,b,c with ids c,x,a gives c,a: x matches nothing and b is
        // dropped. An id given twice adds its picture twice.
        for (String taskId : taskIds) {
            for (PaintingTaskBrief brief : resList) {
                if (taskId.equals(brief.getId())) {
                    ordered.add(brief);
                    break;
                }
            }
        }
        // Swaps the reference, so a list fetched earlier from getResList keeps the old order.
        resList = ordered;
    }

    /** The shared instance, as Companion.getFuriousRacingEventInfo(). */
    public static final FuriousRacingEventInfo furiousRacingEventInfo = INSTANCE;
}
