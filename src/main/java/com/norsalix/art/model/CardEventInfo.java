/*
 * Holds one card event as the server sends it, a static table of such events by id, and the user's
 * progress in each event. The mapper fills the JSON fields: dates, picture list, image strings,
 * counts and the collecting flag. A CardEventSaveInfo owned by each instance keeps items,
 * remembered picture ids, and unlocked and finished pictures, and the add and record methods
 * update it. The static helpers read the shared cardInfoMap to pick the event running now or the
 * last one that collects items, and save writes an instance's progress to the event data store as
 * Gson JSON.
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
 * A card event: the user collects items by colouring, spends them to unlock the event's
 * pictures (cards), and sees the images of its pages.
 */
@JsonObject
public class CardEventInfo implements Serializable {
    /** The events of this kind the server sent, by id. */
    public static final Map<String, CardEventInfo> cardInfoMap = new LinkedHashMap<>();

    /**
     * Static entry point for lookups in cardInfoMap; the static getActivateEvent and getEvent of
     * the outer class delegate to it.
     */
    public static final Companion Companion = new Companion();
    public static final Companion Companion_2 = Companion;

    public static final class Companion {
        private Companion() {
        }

        public Map<String, CardEventInfo> getCardInfoMap() {
            return cardInfoMap;
        }

        /**
         * A null id returns null without touching the map, and an unknown id also returns null,
         * since LinkedHashMap.get gives null for a missing key.
         */
        public CardEventInfo getEvent(String id) {
            return id == null ? null : cardInfoMap.get(id);
        }

        /** The event the developer menu runs, else the first one running now. */
        public CardEventInfo getActivateEvent() {
            String debugKey = EventItem.Companion.getDebuggingCardEventKey();
            // The debug key wins only when it is non-empty and names an event in the map;
            // otherwise the search below runs, so a key with no matching event is ignored.
            if (debugKey != null && debugKey.length() > 0 && cardInfoMap.containsKey(debugKey)) {
                return cardInfoMap.get(debugKey);
            }
            // LinkedHashMap iterates in insertion order, so when two events are both running now,
            // the one that was put in first is returned.
            for (CardEventInfo info : cardInfoMap.values()) {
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

    @JsonField(name = "bgAdPopups")
    String bgAdPopups;

    @JsonField(name = "bgGuidePopups")
    String bgGuidePopups;

    @JsonField(name = "bgLottery")
    String bgLottery;

    @JsonField(name = "bgWallpaperPopups")
    String bgWallpaperPopups;

    @JsonField(name = "bgBorder")
    String bgBorder;

    @JsonField(name = "iconAdPopupsButton")
    String iconAdPopupsButton;

    @JsonField(name = "iconGuidePopupsButton")
    String iconGuidePopupsButton;

    @JsonField(name = "imgBuyButton")
    String imgBuyButton;

    @JsonField(name = "imgBuyButtonUnable")
    String imgBuyButtonUnable;

    @JsonField(name = "imgGetMore")
    String imgGetMore;

    @JsonField(name = "imgGetMoreUnable")
    String imgGetMoreUnable;

    @JsonField(name = "imgLotteryMask")
    String imgLotteryMask;

    @JsonField(name = "imgLotteryTitle")
    String imgLotteryTitle;

    @JsonField(name = "imgStartButton")
    String imgStartButton;

    @JsonField(name = "imgStartButtonUnable")
    String imgStartButtonUnable;

    @JsonField(name = "imgStartProps")
    String imgStartProps;

    @JsonField(name = "imgStartPropsUnable")
    String imgStartPropsUnable;

    @JsonField(name = "imgUnlock")
    String imgUnlock;

    @JsonField(name = "imgWallpaperUnlockBorder")
    String imgWallpaperUnlockBorder;

    @JsonField(name = "layerWallpaperDynamic")
    String layerWallpaperDynamic;

    @JsonField(name = "layerWallpaperPopups")
    String layerWallpaperPopups;

    @JsonField(name = "layerWallpaperUnlock")
    String layerWallpaperUnlock;

    @JsonField(name = "lotteryMaskLayer")
    String lotteryMaskLayer;

    @JsonField(name = "popupsCloseIcon")
    String popupsCloseIcon;

    @JsonField(name = "topGatherPropsIcon")
    String topGatherPropsIcon;

    @JsonField(name = "lotteryPropsNum")
    int lotteryPropsNum;

    @JsonField(name = "adFreePropsNum")
    int adFreePropsNum;

    @JsonField(name = "enableCollecting")
    boolean enableCollecting;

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

    public String getBgAdPopups() {
        return bgAdPopups;
    }

    public String getBgGuidePopups() {
        return bgGuidePopups;
    }

    public String getBgLottery() {
        return bgLottery;
    }

    public String getBgWallpaperPopups() {
        return bgWallpaperPopups;
    }

    public String getBgBorder() {
        return bgBorder;
    }

    public String getIconAdPopupsButton() {
        return iconAdPopupsButton;
    }

    public String getIconGuidePopupsButton() {
        return iconGuidePopupsButton;
    }

    public String getImgBuyButton() {
        return imgBuyButton;
    }

    public String getImgBuyButtonUnable() {
        return imgBuyButtonUnable;
    }

    public String getImgGetMore() {
        return imgGetMore;
    }

    public String getImgGetMoreUnable() {
        return imgGetMoreUnable;
    }

    public String getImgLotteryMask() {
        return imgLotteryMask;
    }

    public String getImgLotteryTitle() {
        return imgLotteryTitle;
    }

    public String getImgStartButton() {
        return imgStartButton;
    }

    public String getImgStartButtonUnable() {
        return imgStartButtonUnable;
    }

    public String getImgStartProps() {
        return imgStartProps;
    }

    public String getImgStartPropsUnable() {
        return imgStartPropsUnable;
    }

    public String getImgUnlock() {
        return imgUnlock;
    }

    public String getImgWallpaperUnlockBorder() {
        return imgWallpaperUnlockBorder;
    }

    public String getLayerWallpaperDynamic() {
        return layerWallpaperDynamic;
    }

    public String getLayerWallpaperPopups() {
        return layerWallpaperPopups;
    }

    public String getLayerWallpaperUnlock() {
        return layerWallpaperUnlock;
    }

    public String getLotteryMaskLayer() {
        return lotteryMaskLayer;
    }

    public String getPopupsCloseIcon() {
        return popupsCloseIcon;
    }

    public String getTopGatherPropsIcon() {
        return topGatherPropsIcon;
    }

    public int getLotteryPropsNum() {
        return lotteryPropsNum;
    }

    public int getAdFreePropsNum() {
        return adFreePropsNum;
    }

    public boolean getEnableCollecting() {
        return enableCollecting;
    }

    /** Whether now lies between startAt and endAt (seconds); a missing bound is open. */
    public boolean isInInterval() {
        long now = System.currentTimeMillis() / 1000L;
        // Both bounds are inclusive: with startAt 100 and endAt 200, the method is true for now =
        // 100 through 200 and false at 201; with endAt null, it stays true from 100 on.
        return (startAt == null || now >= startAt) && (endAt == null || now <= endAt);
    }

    /**
     * Replaces both bounds, nulls included, so passing null for one opens that side for
     * isInInterval.
     */
    public void updateDate(Long startAt, Long endAt) {
        this.startAt = startAt;
        this.endAt = endAt;
    }

    /**
     * Not a JSON field, so parsing and serializing leave it alone; each instance, including a
     * freshly parsed one, gets its own CardEventSaveInfo.
     */
    private final CardEventSaveInfo saveInfo = new CardEventSaveInfo();

    public CardEventSaveInfo getCardEventSaveInfo() {
        return saveInfo;
    }

    /** Whether colouring pictures earns items of this event now. */
    public boolean isEnableCollecting() {
        return enableCollecting;
    }

    /** Remembers the ids of the event's pictures as they are now. */
    public void init() {
        // Clearing first means a second call does not append the ids again, and with resList null
        // the remembered list ends up empty.
        saveInfo.getTaskIdList().clear();
        if (resList != null) {
            for (PaintingTaskBrief brief : resList) {
                saveInfo.getTaskIdList().add(brief.getId());
            }
        }
    }

    /**
     * Adds count to the stored item total, so addItem(-3) on a total of 5 leaves 2.
     */
    public void addItem(int count) {
        saveInfo.setItemCount(saveInfo.getItemCount() + count);
    }

    public void recordTaskUnlocked(String taskId) {
        // The contains check keeps each id at most once in the unlocked list, so repeated calls,
        // and the list overload given repeats, leave a single entry.
        if (!saveInfo.getUnlockedTaskIdList().contains(taskId)) {
            saveInfo.getUnlockedTaskIdList().add(taskId);
        }
    }

    public void recordTaskUnlocked(List<String> taskIds) {
        for (String taskId : taskIds) {
            recordTaskUnlocked(taskId);
        }
    }

    public void recordTaskFinished(String taskId) {
        // Same rule as for unlocked ids: finished ids are kept without repeats, in the order first
        // recorded.
        if (!saveInfo.getFinishedTaskIdList().contains(taskId)) {
            saveInfo.getFinishedTaskIdList().add(taskId);
        }
    }

    public void recordTaskFinished(List<String> taskIds) {
        for (String taskId : taskIds) {
            recordTaskFinished(taskId);
        }
    }

    public void recordShownGuideDialog() {
        saveInfo.setShownGuideDialog(true);
    }

    public void recordShownVideoDialog() {
        saveInfo.setShownVideoDialog(true);
    }

    /** Whether every picture of the event is unlocked. */
    public boolean isAllUnlocked() {
        // An event with no pictures, or whose list is not loaded, never counts as all unlocked.
        if (resList == null || resList.isEmpty()) {
            return false;
        }
        // Checks each picture's id against the unlocked list, so ids unlocked for pictures no
        // longer in resList do not count, and one missing id gives false.
        for (PaintingTaskBrief brief : resList) {
            if (!saveInfo.getUnlockedTaskIdList().contains(brief.getId())) {
                return false;
            }
        }
        return true;
    }

    /** Whether every picture of the event is finished. */
    public boolean isAllFinished() {
        if (resList == null || resList.isEmpty()) {
            return false;
        }
        for (PaintingTaskBrief brief : resList) {
            if (!saveInfo.getFinishedTaskIdList().contains(brief.getId())) {
                return false;
            }
        }
        return true;
    }

    /** Unlocks and finishes every picture (developer menu); false while the pictures are not loaded. */
    public boolean finishAll() {
        if (resList == null || resList.isEmpty()) {
            return false;
        }
        // Unlocks before finishing each picture, so afterwards both isAllUnlocked and
        // isAllFinished are true.
        for (PaintingTaskBrief brief : resList) {
            recordTaskUnlocked(brief.getId());
            recordTaskFinished(brief.getId());
        }
        return true;
    }

    /** Unlocks every picture of the event once it is bought. */
    public void unlockAll() {
        // Unlike finishAll, a null list just returns and an empty one does nothing, with no result
        // reported.
        if (resList == null) {
            return;
        }
        for (PaintingTaskBrief brief : resList) {
            recordTaskUnlocked(brief.getId());
        }
    }

    public static CardEventInfo getActivateEvent() {
        return Companion.getActivateEvent();
    }

    public void setResList(List<PaintingTaskBrief> resList) {
        this.resList = resList;
    }

    /** Remembers the event's picture ids in this order (replacing the ones remembered). */
    public void updateTaskIdList(ArrayList<String> taskIds) {
        // Clears before adding, so the remembered ids become those of taskIds rather than a mix
        // with earlier ones.
        saveInfo.getTaskIdList().clear();
        saveInfo.getTaskIdList().addAll(taskIds);
    }

    /**
     * Stores the event's save info (items, remembered, unlocked and finished pictures) in the card
     * event store under "prefCardEventInfo" and the event id.
     */
    public void save() {
        android.content.Context context = com.ixvonix.lib.AppContext.get();
        // Without an application context or an event id there is no store to write to and no key
        // to write under, so nothing is saved.
        if (context == null || id == null) {
            return;
        }
        // The key joins the fixed prefix and the id, so each event id gets its own key; the value
        // is saveInfo turned into JSON by a new Gson.
        com.ixvonix.lib.EventDataStore.write(context, com.ixvonix.lib.EventsCategory.CARD_TEMPLATE_EVENTS,
                "prefCardEventInfo" + id, new com.google.gson.Gson().toJson(saveInfo));
    }

    /** The event with this id, or null. */
    public static CardEventInfo getEvent(String id) {
        return Companion.getEvent(id);
    }

    /** The last event in the server's order whose pictures earn items, or null when none does. */
    public static CardEventInfo getLastCollectingEvent() {
        CardEventInfo last = null;
        // Walks the whole map and keeps overwriting last, so for events a (collecting), b (not)
        // and c (collecting), put in that order, the result is c.
        for (CardEventInfo info : cardInfoMap.values()) {
            if (info.isEnableCollecting()) {
                last = info;
            }
        }
        return last;
    }
}
