package com.ixvonix.lib;

import com.norsalix.art.activity.CardEventActivity;
import com.norsalix.art.model.PaintingTaskBrief;

import com.norsalix.art.view.CardEventTaskView;

/**
 * The card event screen's answer to an unlocked card: the screen is refreshed and the card's task
 * opens, when one of the screen's tiles holds it.
 */
public final class UnlockDialogListener implements CardEventUnlockListener {
    public final CardEventActivity activity;

    public UnlockDialogListener(CardEventActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnlock(String taskId) {
        activity.refreshUi();
        for (int i = 0; i < 10; i++) {
            CardEventTaskView tile = activity.getTaskView(i);
            PaintingTaskBrief brief = tile != null ? tile.getTaskBrief() : null;
            if (brief != null && taskId.equals(brief.getId())) {
                activity.openTask(brief);
                return;
            }
        }
    }
}
