/*
 * Holds one row of the feedback list. A click on the row goes to clickListener, which flips
 * selected and then calls updateCheckState to show the new state.
 */
package com.ixvonix.lib;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** One reason of the feedback list: its text and a check mark shown while it is selected. */
public final class FeedbackViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final View checkView;
    public boolean selected;
    public FeedbackItem item;
    public FeedbackItemClickListener clickListener;

    public FeedbackViewHolder(View view) {
        super(view);
        this.titleView = (TextView) view.findViewById(ResourceIds.tv_title);
        this.checkView = view.findViewById(ResourceIds.iv_checked);
        // clickListener is read at click time, so it can be set after the holder is built, and a
        // click does nothing until it is set.
        view.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onItemClick(this);
            }
        });
    }

    public final void updateCheckState() {
        if (checkView != null) {
            // INVISIBLE keeps the check mark's space, so the row's text does not shift when it
            // toggles.
            checkView.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        }
        // The row's selected state follows too, so state-based drawables on the row can react.
        itemView.setSelected(selected);
    }
}
