/*
 * Holds the views of one preview cell in a RecyclerView and restyles them for a selection state.
 * The constructor binds the preview image through a compiled id. It binds the background image and
 * the card through findViewById with ids returned by com.facebook.appevents.i.m, and these two are
 * not null-checked. updateSelection therefore null-checks both before each use, while context,
 * which must be non-null, supplies the colors and drawables.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class PreviewViewHolder2 extends RecyclerView.ViewHolder {
    public static final int STABILITY = 0;
    /**
     * Kept so updateSelection can resolve colors and drawables.
     */
    public final Context context;
    public final AppCompatImageView previewImage;
    /**
     * May be null when the layout has no view with the id returned by the lookup; findViewById
     * then returns null.
     */
    public final AppCompatImageView backgroundImage;
    /**
     * May be null for the same reason as backgroundImage.
     */
    public final CardView cardView;

    public PreviewViewHolder2(final Context context, final View view) {
        super(view);
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        final View viewById = view.findViewById(ResourceIds.iv_preview);
        Intrinsics.checkNotNullExpressionValue(viewById, "itemView.findViewById(R.id.iv_preview)");
        // Only the preview image is checked here; a missing iv_preview view throws at
        // construction.
        this.previewImage = (AppCompatImageView)viewById;
        final Resources resources = context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
        // Unlike the preview image, these lookups are not checked, so the fields keep whatever
        // findViewById returns, including null.
        this.backgroundImage = (AppCompatImageView)view.findViewById(com.facebook.appevents.i.m(resources, "iv_bg", "id", context.getPackageName()));
        final Resources resources2 = context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources2, "context.resources");
        this.cardView = (CardView)view.findViewById(com.facebook.appevents.i.m(resources2, "view_card", "id", context.getPackageName()));
    }

    /**
     * Selection 1 and 2 show the background, each in its own shadow color, and add the highlight
     * foreground. Any other value hides the background.
     */
    public final void updateSelection(final int selection) {
        final CardView cardView = this.cardView;
        final Context context = this.context;
        final AppCompatImageView backgroundImage = this.backgroundImage;
        // Branches 1 and 2 differ only in the shadow color resource; both make the background
        // visible and set the same foreground drawable.
        if (selection == 1) {
            if (backgroundImage != null) {
                backgroundImage.setVisibility(View.VISIBLE);
            }
            if (backgroundImage != null) {
                backgroundImage.setBackgroundColor(context.getColor(ColorRes.gallery_shadow_color_1));
            }
            if (cardView != null) {
                cardView.setForeground(AppCompatResources.getDrawable(context, DrawableIds3.bg_auto_scroll_item));
            }
        }
        else if (selection == 2) {
            if (backgroundImage != null) {
                backgroundImage.setVisibility(View.VISIBLE);
            }
            if (backgroundImage != null) {
                backgroundImage.setBackgroundColor(context.getColor(ColorRes.gallery_shadow_color_2));
            }
            if (cardView != null) {
                cardView.setForeground(AppCompatResources.getDrawable(context, DrawableIds3.bg_auto_scroll_item));
            }
        }
        else {
            // Only visibility changes here and the earlier background color stays, so the next
            // call with 1 or 2 sets the color again.
            if (backgroundImage != null) {
                // The card foreground set for selection 1 or 2 is cleared below.
                backgroundImage.setVisibility(View.GONE);
            }
            if (cardView != null) {
                cardView.setForeground(null);
            }
            final boolean enabled = FeatureFlags3.enabled;
        }
    }
}
