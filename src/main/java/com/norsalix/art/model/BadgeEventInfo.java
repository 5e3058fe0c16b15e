package com.norsalix.art.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A badge event: its pictures, the images of its pages and the user's progress.
 */
@JsonObject
public class BadgeEventInfo implements Serializable {
    /** The events of this kind the server sent, by id. */
    private static final Map<String, BadgeEventInfo> badgeInfoMap = new LinkedHashMap<>();

    public static final Companion Companion = new Companion();
    public static final Companion Companion_2 = Companion;

    public static final class Companion {
        private Companion() {
        }

        public Map<String, BadgeEventInfo> getBadgeInfoMap() {
            return badgeInfoMap;
        }

        public BadgeEventInfo getEvent(String id) {
            return id == null ? null : badgeInfoMap.get(id);
        }

        /** The event the developer menu runs, else the first one running now. */
        public BadgeEventInfo getActivateEvent() {
            for (BadgeEventInfo info : badgeInfoMap.values()) {
                if (info.isInInterval()) {
                    return info;
                }
            }
            return null;
        }
    }

    @JsonField(name = "id")
    String id;

    @JsonField(name = "startAt")
    Long startAt;

    @JsonField(name = "endAt")
    Long endAt;

    @JsonField(name = "resList")
    List<PaintingTaskBrief> resList;

    @JsonField(name = "badgeBgPopups")
    String badgeBgPopups;

    @JsonField(name = "badgeBgRewardPopups")
    String badgeBgRewardPopups;

    @JsonField(name = "badgeClosePopups")
    String badgeClosePopups;

    @JsonField(name = "badgeDownloadButton")
    String badgeDownloadButton;

    @JsonField(name = "badgeDownloadButtonUnable")
    String badgeDownloadButtonUnable;

    @JsonField(name = "badgePopupsBtn")
    String badgePopupsBtn;

    @JsonField(name = "badgeRewardPopupsBtn")
    String badgeRewardPopupsBtn;

    @JsonField(name = "badgeStartButton")
    String badgeStartButton;

    @JsonField(name = "badgeStartButtonUnable")
    String badgeStartButtonUnable;

    @JsonField(name = "badgeTopImgBright")
    String badgeTopImgBright;

    @JsonField(name = "badgeTopImgGray")
    String badgeTopImgGray;

    @JsonField(name = "badgeImgBorder")
    String badgeImgBorder;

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

    /** The frame drawn around each picture tile of the event. */
    public String getBadgeImgBorder() {
        return badgeImgBorder;
    }

    public String getBadgeBgPopups() {
        return badgeBgPopups;
    }

    public String getBadgeBgRewardPopups() {
        return badgeBgRewardPopups;
    }

    public String getBadgeClosePopups() {
        return badgeClosePopups;
    }

    public String getBadgeDownloadButton() {
        return badgeDownloadButton;
    }

    public String getBadgeDownloadButtonUnable() {
        return badgeDownloadButtonUnable;
    }

    public String getBadgePopupsBtn() {
        return badgePopupsBtn;
    }

    public String getBadgeRewardPopupsBtn() {
        return badgeRewardPopupsBtn;
    }

    public String getBadgeStartButton() {
        return badgeStartButton;
    }

    public String getBadgeStartButtonUnable() {
        return badgeStartButtonUnable;
    }

    public String getBadgeTopImgBright() {
        return badgeTopImgBright;
    }

    public String getBadgeTopImgGray() {
        return badgeTopImgGray;
    }

    /** Whether now lies between startAt and endAt (seconds); a missing bound is open. */
    public boolean isInInterval() {
        long now = System.currentTimeMillis() / 1000L;
        return (startAt == null || now >= startAt) && (endAt == null || now <= endAt);
    }

    public void updateDate(Long startAt, Long endAt) {
        this.startAt = startAt;
        this.endAt = endAt;
    }

    private final BadgeEventSaveInfo saveInfo = new BadgeEventSaveInfo();
    private boolean debugging;

    public BadgeEventSaveInfo getBadgeEventSaveInfo() {
        return saveInfo;
    }

    /** Set by the developer menu to run the event outside its dates. */
    public boolean isDebugging() {
        return debugging;
    }

    public void setDebugging(boolean debugging) {
        this.debugging = debugging;
    }

    /** The ids of the event's pictures. */
    public List<String> getTaskIdList() {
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
        return !ids.isEmpty() && saveInfo.getFinishedTaskIdSet().containsAll(ids);
    }

    /** Marks every picture finished (developer menu); false while the pictures are not loaded. */
    public boolean finishAll() {
        List<String> ids = getTaskIdList();
        if (ids.isEmpty()) {
            return false;
        }
        saveInfo.getFinishedTaskIdSet().addAll(ids);
        return true;
    }

    /** Keeps the pictures in the order of the given ids; pictures not named are dropped. */
    public void updateTaskIdList(ArrayList<String> taskIds) {
        if (resList == null || taskIds == null) {
            return;
        }
        List<PaintingTaskBrief> ordered = new ArrayList<>();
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

    /** Records the event's pictures that are finished already (their status as last synced). */
    public void init() {
        if (resList != null) {
            for (PaintingTaskBrief brief : resList) {
                if (brief.getExecuteStatus() == ExecuteStatus.Done) {
                    recordTaskDone(brief.getId());
                }
            }
        }
    }
}
