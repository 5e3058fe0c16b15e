/*
 * Holds one puzzle event as the server describes it: its date window, its pictures (resList), its
 * poster id and its many image urls. The JSON mapper fills it by setting the package-private
 * fields directly and the private strings by reflection. puzzleInfoMap is a static registry, keyed
 * by id and shared across the app, and Companion reads it to pick the event that is active now.
 * The user's progress is written into this event's own saveInfo. Whether the event is finished is
 * decided by comparing resList's ids, minus the poster, against the finished set.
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
 * A puzzle event: its pictures, the poster picture they reveal, the images of its pages and
 * the user's progress.
 */
@JsonObject
public class PuzzleEventInfo implements Serializable {
    /** The events of this kind the server sent, by id. */
    public static final Map<String, PuzzleEventInfo> puzzleInfoMap = new LinkedHashMap<>();

    public static final Companion Companion = new Companion();
    /**
     * A second name for the same Companion instance, so both names read the same map.
     */
    public static final Companion Companion_2 = Companion;

    public static final class Companion {
        private Companion() {
        }

        public Map<String, PuzzleEventInfo> getPuzzleInfoMap() {
            return puzzleInfoMap;
        }

        public PuzzleEventInfo getEvent(String id) {
            return id == null ? null : puzzleInfoMap.get(id);
        }

        /** The event the developer menu runs, else the first one running now. */
        public PuzzleEventInfo getActivateEvent() {
            // An empty debug key counts as none. So does a key that names no event, and the method
            // then falls back to the date check.
            String debugKey = EventItem.Companion.getDebuggingPuzzleEventKey();
            if (debugKey != null && debugKey.length() > 0 && puzzleInfoMap.containsKey(debugKey)) {
                return puzzleInfoMap.get(debugKey);
            }
            // Walks in insertion order, because the map is a LinkedHashMap. When several events
            // are running, the one put in first wins.
            for (PuzzleEventInfo info : puzzleInfoMap.values()) {
                if (info.isInInterval()) {
                    return info;
                }
            }
            return null;
        }
    }

    @JsonField(name = "id")
    String id;

    /**
     * Unix time in seconds, as isInInterval compares it with currentTimeMillis / 1000. Null means
     * no start bound.
     */
    @JsonField(name = "startAt")
    Long startAt;

    @JsonField(name = "endAt")
    Long endAt;

    /**
     * Its order is the order of the event's pictures. getTaskIdList follows it, and
     * updateTaskIdList rewrites it.
     */
    @JsonField(name = "resList")
    List<PaintingTaskBrief> resList;

    @JsonField(name = "puzzleBg")
    private String puzzleBg;

    @JsonField(name = "puzzleBgArea")
    private String puzzleBgArea;

    @JsonField(name = "puzzleBgAreaSquare")
    private String puzzleBgAreaSquare;

    @JsonField(name = "puzzleBgAreaWallpaper")
    private String puzzleBgAreaWallpaper;

    @JsonField(name = "puzzleBgRewardPopups")
    private String puzzleBgRewardPopups;

    @JsonField(name = "puzzleBgShatterPopupsUnlock")
    private String puzzleBgShatterPopupsUnlock;

    @JsonField(name = "puzzleBorderRewardPopups")
    private String puzzleBorderRewardPopups;

    @JsonField(name = "puzzleButtonRewardPopups")
    private String puzzleButtonRewardPopups;

    @JsonField(name = "puzzleColorButton")
    private String puzzleColorButton;

    @JsonField(name = "puzzleColorButtonUnable")
    private String puzzleColorButtonUnable;

    @JsonField(name = "puzzleImgBorderOverall")
    private String puzzleImgBorderOverall;

    @JsonField(name = "puzzleImgDesc")
    private String puzzleImgDesc;

    @JsonField(name = "puzzleImgShatterPopupsUnlock")
    private String puzzleImgShatterPopupsUnlock;

    @JsonField(name = "puzzleImgTitleDate")
    private String puzzleImgTitleDate;

    @JsonField(name = "puzzleMaskLeft1")
    private String puzzleMaskLeft1;

    @JsonField(name = "puzzleMaskLeft2")
    private String puzzleMaskLeft2;

    @JsonField(name = "puzzleMaskLeft3")
    private String puzzleMaskLeft3;

    @JsonField(name = "puzzleMaskRight1")
    private String puzzleMaskRight1;

    @JsonField(name = "puzzleMaskRight2")
    private String puzzleMaskRight2;

    @JsonField(name = "puzzleMaskRight3")
    private String puzzleMaskRight3;

    @JsonField(name = "puzzleTopBg")
    private String puzzleTopBg;

    @JsonField(name = "puzzleUnlockLeft1")
    private String puzzleUnlockLeft1;

    @JsonField(name = "puzzleUnlockLeft2")
    private String puzzleUnlockLeft2;

    @JsonField(name = "puzzleUnlockLeft3")
    private String puzzleUnlockLeft3;

    @JsonField(name = "puzzleUnlockRight1")
    private String puzzleUnlockRight1;

    @JsonField(name = "puzzleUnlockRight2")
    private String puzzleUnlockRight2;

    /**
     * Also appears in resList. isFinishedAllTasks leaves it out of the count, but finishAll marks
     * it too.
     */
    @JsonField(name = "posterId")
    private String posterId;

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

    public String getPuzzleBg() {
        return puzzleBg;
    }

    public String getPuzzleBgArea() {
        return puzzleBgArea;
    }

    public String getPuzzleBgAreaSquare() {
        return puzzleBgAreaSquare;
    }

    public String getPuzzleBgAreaWallpaper() {
        return puzzleBgAreaWallpaper;
    }

    public String getPuzzleBgRewardPopups() {
        return puzzleBgRewardPopups;
    }

    public String getPuzzleBgShatterPopupsUnlock() {
        return puzzleBgShatterPopupsUnlock;
    }

    public String getPuzzleBorderRewardPopups() {
        return puzzleBorderRewardPopups;
    }

    public String getPuzzleButtonRewardPopups() {
        return puzzleButtonRewardPopups;
    }

    public String getPuzzleColorButton() {
        return puzzleColorButton;
    }

    public String getPuzzleColorButtonUnable() {
        return puzzleColorButtonUnable;
    }

    public String getPuzzleImgBorderOverall() {
        return puzzleImgBorderOverall;
    }

    public String getPuzzleImgDesc() {
        return puzzleImgDesc;
    }

    public String getPuzzleImgShatterPopupsUnlock() {
        return puzzleImgShatterPopupsUnlock;
    }

    public String getPuzzleImgTitleDate() {
        return puzzleImgTitleDate;
    }

    public String getPuzzleMaskLeft1() {
        return puzzleMaskLeft1;
    }

    public String getPuzzleMaskLeft2() {
        return puzzleMaskLeft2;
    }

    public String getPuzzleMaskLeft3() {
        return puzzleMaskLeft3;
    }

    public String getPuzzleMaskRight1() {
        return puzzleMaskRight1;
    }

    public String getPuzzleMaskRight2() {
        return puzzleMaskRight2;
    }

    public String getPuzzleMaskRight3() {
        return puzzleMaskRight3;
    }

    public String getPuzzleTopBg() {
        return puzzleTopBg;
    }

    public String getPuzzleUnlockLeft1() {
        return puzzleUnlockLeft1;
    }

    public String getPuzzleUnlockLeft2() {
        return puzzleUnlockLeft2;
    }

    public String getPuzzleUnlockLeft3() {
        return puzzleUnlockLeft3;
    }

    public String getPuzzleUnlockRight1() {
        return puzzleUnlockRight1;
    }

    public String getPuzzleUnlockRight2() {
        return puzzleUnlockRight2;
    }

    public String getPosterId() {
        return posterId;
    }

    /** Whether now lies between startAt and endAt (seconds); a missing bound is open. */
    public boolean isInInterval() {
        long now = System.currentTimeMillis() / 1000L;
        // Both bounds are inclusive. With startAt 100 and endAt 200, a now of 100 or 200 gives
        // true and a now of 201 gives false. With both bounds null, the result is always true.
        return (startAt == null || now >= startAt) && (endAt == null || now <= endAt);
    }

    /**
     * Replaces both bounds together. Passing null opens that side of the window.
     */
    public void updateDate(Long startAt, Long endAt) {
        this.startAt = startAt;
        this.endAt = endAt;
    }

    /**
     * Made fresh with each instance, so an event just parsed from JSON starts with no progress. It
     * is a field of a Serializable class, so it travels along when the event is serialized.
     */
    private final PuzzleEventSaveInfo saveInfo = new PuzzleEventSaveInfo();

    public PuzzleEventSaveInfo getPuzzleEventSaveInfo() {
        return saveInfo;
    }

    /** Events built from the server's list carry an id; local placeholders do not. */
    public boolean isFromServer() {
        // An id of length zero counts as missing.
        return id != null && id.length() > 0;
    }

    /** The ids of the event's pictures. */
    public List<String> getTaskIdList() {
        // A new list on each call, so callers such as isFinishedAllTasks can remove entries
        // without touching resList. A null resList gives an empty list.
        List<String> ids = new ArrayList<>();
        if (resList != null) {
            for (PaintingTaskBrief brief : resList) {
                ids.add(brief.getId());
            }
        }
        return ids;
    }

    public void recordTaskDone(String taskId) {
        saveInfo.getFinishedTaskIdSet().add(taskId);
    }

    public void recordUnlockFirstPic() {
        saveInfo.setUnlockFirstPic(true);
    }

    public void recordShownGuideDialog() {
        saveInfo.setShownGuideDialog(true);
    }

    /** Whether every picture of the event is finished. */
    public boolean isFinishedAllTasks() {
        List<String> ids = getTaskIdList();
        // The poster is what the finished pictures unlock; it is not one of them.
        ids.remove(posterId);
        // With resList ids [a, b, p], posterId p and finished ids {a, b}, the result is true. If
        // resList holds only p, the list becomes empty and the result is false.
        return !ids.isEmpty() && saveInfo.getFinishedTaskIdSet().containsAll(ids);
    }

    /** Marks every picture finished (developer menu); false while the pictures are not loaded. */
    public boolean finishAll() {
        List<String> ids = getTaskIdList();
        if (ids.isEmpty()) {
            return false;
        }
        // Adding to a set, so ids finished earlier are not counted twice.
        saveInfo.getFinishedTaskIdSet().addAll(ids);
        return true;
    }

    /** Keeps the pictures in the order of the given ids; pictures not named are dropped. */
    public void updateTaskIdList(ArrayList<String> taskIds) {
        if (resList == null || taskIds == null) {
            return;
        }
        List<PaintingTaskBrief> ordered = new ArrayList<>();
        // Goes through the given ids in order and keeps the first brief with each id. An id with
        // no picture adds nothing, and an id given twice adds its brief twice. With resList [a, b,
        // c] and taskIds [c, a, x], the result is [c, a].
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

    public void setResList(List<PaintingTaskBrief> resList) {
        this.resList = resList;
    }

    /** Remembers the ids of the event's pictures as they are now. */
    public void init() {
        // Cleared first, so that calling this again replaces the remembered ids instead of adding
        // to them.
        saveInfo.getTaskIdList().clear();
        saveInfo.getTaskIdList().addAll(getTaskIdList());
    }

    /** Records these pictures as finished; null ids are skipped. */
    public void recordTaskFinished(List<String> taskIds) {
        // Ids already finished are absorbed by the set.
        for (String taskId : taskIds) {
            if (taskId != null) {
                saveInfo.getFinishedTaskIdSet().add(taskId);
            }
        }
    }
}
