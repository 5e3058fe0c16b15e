package com.norsalix.art.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * What the user has done in one puzzle event: the pictures finished, whether the first picture was
 * unlocked and whether the guide dialog was shown. Kept while the app runs.
 */
public class PuzzleEventSaveInfo implements Serializable {
    private final Set<String> finishedTaskIdSet = new LinkedHashSet<>();
    private boolean unlockFirstPic;
    private boolean shownGuideDialog;

    public Set<String> getFinishedTaskIdSet() {
        return finishedTaskIdSet;
    }

    public boolean getUnlockFirstPic() {
        return unlockFirstPic;
    }

    public void setUnlockFirstPic(boolean unlockFirstPic) {
        this.unlockFirstPic = unlockFirstPic;
    }

    public boolean getShownGuideDialog() {
        return shownGuideDialog;
    }

    public void setShownGuideDialog(boolean shownGuideDialog) {
        this.shownGuideDialog = shownGuideDialog;
    }

    /** The ids of the event's pictures as last remembered, in the event's order. */
    private final List<String> taskIdList = new ArrayList<>();

    public List<String> getTaskIdList() {
        return taskIdList;
    }
}
