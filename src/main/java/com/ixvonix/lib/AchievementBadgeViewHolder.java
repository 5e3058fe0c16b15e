/*
 * Caches the child views of one achievement badge item so a RecyclerView adapter can bind it
 * without searching the layout again. The icon and level images are found by id. The target count
 * and red point texts are found by a tag string read from resources, so either can be null when no
 * view in the item carries that tag.
 */
package com.ixvonix.lib;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

public final class AchievementBadgeViewHolder extends RecyclerView.ViewHolder {
    public final AppCompatImageView iconView;
    public final AppCompatImageView levelView;
    public final TextView targetCountView;
    public final TextView redPointView;

    public AchievementBadgeViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(ResourceIds.iv_badge);
        Intrinsics.s(findViewById, "itemView.findViewById(R.id.iv_badge)");
        this.iconView = (AppCompatImageView) findViewById;
        View findViewById2 = view.findViewById(ResourceIds.iv_badge_level);
        Intrinsics.s(findViewById2, "itemView.findViewById(R.id.iv_badge_level)");
        this.levelView = (AppCompatImageView) findViewById2;
        // findViewWithTag matches tags with equals, so a view's tag must equal the resource string
        // exactly; with no match the field is left null.
        this.targetCountView = (TextView) view.findViewWithTag(view.getContext().getString(StringResources.view_tag_target_count));
        this.redPointView = (TextView) view.findViewWithTag(view.getContext().getString(StringResources.view_tag_red_point));
    }
}
