package com.ixvonix.lib;

import android.view.View;

import com.norsalix.art.model.PaintingTaskBrief;

/**
 * A tap on today's card of the daily page: tag 0 is the preview image, tag 1 the action button.
 * Both hand the brief and its position to the adapter's click listener, which opens the task.
 */
public final class DailyItemClickListener implements View.OnClickListener {
    public final PaintingTaskBrief brief;
    public final DailyDetailAdapter adapter;
    public final int position;
    public final int tag;

    public DailyItemClickListener(PaintingTaskBrief brief, DailyDetailAdapter adapter, int position, int tag) {
        this.brief = brief;
        this.adapter = adapter;
        this.position = position;
        this.tag = tag;
    }

    @Override
    public final void onClick(View view) {
        PaintingTaskListener2 listener = this.adapter.clickListener;
        // Nothing happens while the page has not set its listener.
        if (listener != null) {
            listener.onItemAction(this.position, this.brief);
        }
    }
}
