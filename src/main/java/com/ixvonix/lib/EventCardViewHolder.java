/*
 * Looks up the row's views once, when the holder is built, so binding only sets their values. Each
 * of the five required lookups is passed to a null check with a message naming it before it is
 * cast. The two shimmer lookups are stored as found, so any code using them must check for null.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * A card or puzzle event row of the event page: its banner, name, start date and the "new" tag
 * with the shimmer laid over it. The shimmer views may be missing from the layout.
 */
public final class EventCardViewHolder extends RecyclerView.ViewHolder {
    /**
     * Kept as a plain View because the shown code casts it to nothing.
     */
    public final View container;
    public final AppCompatTextView nameView;
    public final AppCompatTextView dateView;
    public final AppCompatImageView tagView;
    public final AppCompatImageView bannerView;
    public final AppCompatImageView shimmerImage;
    public final ShimmerFrameLayout shimmerLayout;

    public EventCardViewHolder(View itemView) {
        super(itemView);
        View found = itemView.findViewById(ResourceIds.cl_container);
        // The check runs before the cast, so its message names the lookup that failed.
        Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.id.cl_container)");
        this.container = found;
        found = itemView.findViewById(ResourceIds.tv_name);
        Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.id.tv_name)");
        this.nameView = (AppCompatTextView) found;
        found = itemView.findViewById(ResourceIds.tv_date);
        Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.id.tv_date)");
        this.dateView = (AppCompatTextView) found;
        found = itemView.findViewById(ResourceIds.iv_tag);
        Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.id.iv_tag)");
        this.tagView = (AppCompatImageView) found;
        found = itemView.findViewById(ResourceIds.iv_banner);
        Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.id.iv_banner)");
        this.bannerView = (AppCompatImageView) found;
        // Casting null succeeds, so a missing shimmer view leaves this field null instead of
        // throwing.
        this.shimmerImage = (AppCompatImageView) itemView.findViewById(ResourceIds.iv_tag_shimmer);
        this.shimmerLayout = (ShimmerFrameLayout) itemView.findViewById(ResourceIds.shimmer_layout);
    }
}
