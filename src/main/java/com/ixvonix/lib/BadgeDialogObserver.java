package com.ixvonix.lib;

import java.util.List;

/**
 * Observers of BadgeQuestDialog: kind 0 takes the badge info, kind 1 the unlocked tasks.
 */
public final class BadgeDialogObserver implements UnaryFunction {
    public final BadgeQuestDialog dialog;
    public final int kind;

    public BadgeDialogObserver(BadgeQuestDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        BadgeQuestAdapter adapter = this.dialog.adapter;
        if (this.kind == 0) {
            // The badge info is the adapter's header item; rows bind once it is set.
            this.dialog.badgeInfo = (BadgeInfo) value;
            if (adapter != null) {
                adapter.item = (BadgeInfo) value;
            }
        } else if (value != null) {
            this.dialog.unlockedTasks = (List) value;
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        return null;
    }
}
