package com.ixvonix.lib;

import android.view.View;

/**
 * View holder subclass that adds nothing to TaskBriefViewHolder.
 */
public final class ItemViewHolder7 extends TaskBriefViewHolder {
    public ItemViewHolder7(View view, PaintingTaskListener2 paintingTaskListener2, int viewType) {
        super(view, paintingTaskListener2, viewType);
    }
}
