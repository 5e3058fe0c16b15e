package com.ixvonix.lib;

import com.norsalix.art.activity.CardEventActivity;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.List;

/**
 * The card event screen's answer to an unlocked card: the screen is refreshed and the card's task
 * opens, when the screen lists it.
 */
public final class UnlockDialogListener implements CardEventUnlockListener {
    public final CardEventActivity activity;

    public UnlockDialogListener(CardEventActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnlock(String taskId) {
        activity.refreshUi();
        List briefs = activity.taskBriefs;
        if (briefs == null) {
            return;
        }
        for (Object item : briefs) {
            PaintingTaskBrief brief = (PaintingTaskBrief) item;
            if (taskId.equals(brief.getId())) {
                activity.openTask(brief);
                return;
            }
        }
    }
}
