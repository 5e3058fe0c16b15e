package com.norsalix.art.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * What the user has done in one card event: the items collected, the pictures unlocked and
 * finished, and which dialogs were shown. Kept while the app runs.
 */
public class CardEventSaveInfo implements Serializable {
    private int itemCount;
    private final List<String> taskIdList = new ArrayList<>();
    private final List<String> unlockedTaskIdList = new ArrayList<>();
    private final List<String> finishedTaskIdList = new ArrayList<>();
    private boolean shownGuideDialog;
    private boolean shownVideoDialog;

    public int getItemCount() {
        return itemCount;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    /** Ids of the event's pictures when the event was last seen. */
    public List<String> getTaskIdList() {
        return taskIdList;
    }

    public List<String> getUnlockedTaskIdList() {
        return unlockedTaskIdList;
    }

    public List<String> getFinishedTaskIdList() {
        return finishedTaskIdList;
    }

    public boolean getShownGuideDialog() {
        return shownGuideDialog;
    }

    public void setShownGuideDialog(boolean shownGuideDialog) {
        this.shownGuideDialog = shownGuideDialog;
    }

    public boolean getShownVideoDialog() {
        return shownVideoDialog;
    }

    public void setShownVideoDialog(boolean shownVideoDialog) {
        this.shownVideoDialog = shownVideoDialog;
    }
}
