package com.ixvonix.lib;

import android.view.View;

/**
 * View holder subclass that adds nothing to PaintingTaskViewHolder.
 */
public final class ItemViewHolder7 extends PaintingTaskViewHolder {
    public ItemViewHolder7(View view, PaintingTaskListener2 paintingTaskListener2, int viewType) {
        super(view, paintingTaskListener2, viewType);
    }
}
