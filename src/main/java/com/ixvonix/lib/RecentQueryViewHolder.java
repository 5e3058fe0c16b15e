package com.ixvonix.lib;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row of the search screen that shows the recent queries (a MultipleTextViewGroup); a tap on a
 * query searches it again through clickListener.
 */
public final class RecentQueryViewHolder extends RecyclerView.ViewHolder {
    public final SearchClickListener clickListener;

    public RecentQueryViewHolder(View itemView, SearchClickListener clickListener) {
        super(itemView);
        this.clickListener = clickListener;
    }
}
