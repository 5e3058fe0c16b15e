package com.ixvonix.lib;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The title row of the event page: the card events title with the props count, or the puzzles
 * title without it.
 */
public final class EventTitleViewHolder extends RecyclerView.ViewHolder {
    public final AppCompatImageView titleImage;
    public final AppCompatTextView countText;
    public final boolean isCardTitle;

    public EventTitleViewHolder(View itemView, boolean isCardTitle) {
        super(itemView);
        this.isCardTitle = isCardTitle;
        View found = itemView.findViewById(ResourceIds.iv_title);
        Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.id.iv_title)");
        this.titleImage = (AppCompatImageView) found;
        found = itemView.findViewById(ResourceIds.tv_props_count);
        Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.id.tv_props_count)");
        this.countText = (AppCompatTextView) found;
    }
}
