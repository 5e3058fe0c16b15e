package com.ixvonix.lib;

import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.activity.ThemeDetailActivity;

/**
 * Runs after the theme screen's task list was handed a new list. Kinds 0 and 1: the pending focus
 * task is the first item, so the list goes back to its top. Kinds 2 and 3: the list's new layout
 * is done, so the adapter learns the visible range.
 */
public final class ThemeListRunnable implements Runnable {
    public final ThemeDetailActivity activity;
    public final int kind;

    public ThemeListRunnable(ThemeDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (activity.isDestroyed()) {
            return;
        }
        if (kind == 0 || kind == 1) {
            RecyclerView list = activity.rvTaskList;
            if (list != null) {
                list.scrollToPosition(0);
            }
        } else {
            ThemeDetailActivity.updateVisibleItems(activity);
        }
    }
}
