/*
 * Resolves each row view once, when the holder is built, through one helper that checks every
 * lookup for null. The context and the compact flag are stored as given for the code that binds
 * the row.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * An event row of the event history list: banner, name and date range, the in-progress mark, and
 * for compact lists the start date alone.
 */
public final class EventItemViewHolder extends RecyclerView.ViewHolder {
    public final Context context;
    /**
     * Stored only; which views a compact row uses is decided where the row is bound.
     */
    public final boolean compact;
    public final View headerView;
    public final AppCompatTextView nameView;
    public final AppCompatTextView dateView;
    public final AppCompatImageView bannerView;
    public final View compactView;
    public final AppCompatTextView compactDateView;
    public final View statusView;

    public EventItemViewHolder(Context context, View itemView, boolean compact) {
        super(itemView);
        this.context = context;
        this.compact = compact;
        // The header field is the cl_container view.
        this.headerView = find(itemView, ResourceIds.cl_container, "cl_container");
        this.nameView = (AppCompatTextView) find(itemView, ResourceIds.tv_name, "tv_name");
        this.dateView = (AppCompatTextView) find(itemView, ResourceIds.tv_date, "tv_date");
        this.bannerView = (AppCompatImageView) find(itemView, ResourceIds.iv_banner, "iv_banner");
        this.compactView = find(itemView, ResourceIds.iv_date, "iv_date");
        this.compactDateView = (AppCompatTextView) find(itemView, ResourceIds.tv_start_date, "tv_start_date");
        this.statusView = find(itemView, ResourceIds.cl_state_in_progress, "cl_state_in_progress");
    }

    /**
     * The name is used only in the check's message, so it must match the id for that message to be
     * right. A View is returned, and callers cast it to the type they need.
     */
    private static View find(View itemView, int id, String name) {
        View view = itemView.findViewById(id);
        Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id." + name + ")");
        return view;
    }
}
