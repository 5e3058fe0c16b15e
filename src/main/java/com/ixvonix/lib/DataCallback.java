package com.ixvonix.lib;

import com.norsalix.art.view.ConstellationsStarView;

import java.util.ArrayList;
import java.util.List;

/**
 * Observers of the constellations dialog: kind 0 refreshes the stars, the star hint and the share
 * buttons when the event data changes (as on resume); kind 1 keeps the unlocked tasks the dialog
 * checks when a task is tapped.
 */
public final class DataCallback implements UnaryFunction {
    public final ConstellationsDialog dialog;
    public final int kind;

    public DataCallback(ConstellationsDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 1) {
            dialog.unlockTasks = value != null ? (List) value : new ArrayList();
            return kotlin.Unit.INSTANCE;
        }
        ConstellationsStarView starView = dialog.constellationStarView;
        if (starView != null) {
            starView.refreshStarState();
        }
        if (dialog.tvGetMoreStars != null) {
            dialog.updateStarHint();
        }
        dialog.updateShareButtons();
        return kotlin.Unit.INSTANCE;
    }
}
