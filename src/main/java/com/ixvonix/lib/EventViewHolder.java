/*
 * RecyclerView row holder that resolves the badge, title, date and download views once, when the
 * row is created, and keeps them with the ActivityHolder3 listener so binding code can reuse the
 * fields without further lookups.
 */
package com.ixvonix.lib;

import android.view.View;

import com.norsalix.art.R;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

public final class EventViewHolder extends RecyclerView.ViewHolder {
    public final ActivityHolder3 listener;
    public final AppCompatImageView badgeView;
    public final AppCompatTextView titleView;
    public final AppCompatTextView dateView;
    public final AppCompatImageView downloadView;

    public EventViewHolder(View view, ActivityHolder3 listener) {
        super(view);
        this.listener = listener;
        View findViewById = view.findViewById(R.id.iv_badge);
        // Each lookup is passed to Checks.requireValue with a label naming the exact call, then
        // cast; if the layout holds a different view type under an id, the cast throws
        // ClassCastException.
        Checks.requireValue(findViewById, "itemView.findViewById(R.id.iv_badge)");
        this.badgeView = (AppCompatImageView) findViewById;
        View findViewById2 = view.findViewById(R.id.tv_title);
        Checks.requireValue(findViewById2, "itemView.findViewById(R.id.tv_title)");
        this.titleView = (AppCompatTextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.tv_date);
        Checks.requireValue(findViewById3, "itemView.findViewById(R.id.tv_date)");
        this.dateView = (AppCompatTextView) findViewById3;
        View findViewById4 = view.findViewById(R.id.iv_download);
        Checks.requireValue(findViewById4, "itemView.findViewById(R.id.iv_download)");
        this.downloadView = (AppCompatImageView) findViewById4;
    }
}
