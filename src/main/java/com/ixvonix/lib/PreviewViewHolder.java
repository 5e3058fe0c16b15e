/*
 * Row holder for a preview entry. It keeps references to three child views: the preview image, the
 * date text, and the done-label progress image. The lookups happen once, in the constructor, so
 * binding code can use the fields directly. After the views are found, the skin manager is
 * refreshed when the skin feature flag is on. The holder depends on the inflated layout having
 * views with all three ids and the expected widget types, because each one is cast straight to its
 * field type.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.norsalix.art.view.ProgressImageView;

public final class PreviewViewHolder extends BannerViewHolder2 {

    public final AppCompatImageView previewView;

    public final AppCompatTextView dateView;

    public final ProgressImageView doneLabelView;

    public PreviewViewHolder(View view) {
        super(view);
        View viewFindViewById = view.findViewById(ResourceIds.iv_preview);
        Intrinsics.requireValue(viewFindViewById, "itemView.findViewById(R.id.iv_preview)");
        this.previewView = (AppCompatImageView) viewFindViewById;
        View viewFindViewById2 = view.findViewById(ResourceIds.tv_date);
        Intrinsics.requireValue(viewFindViewById2, "itemView.findViewById(R.id.tv_date)");
        this.dateView = (AppCompatTextView) viewFindViewById2;
        View viewFindViewById3 = view.findViewById(ResourceIds.iv_done_label);
        Intrinsics.requireValue(viewFindViewById3, "itemView.findViewById(R.id.iv_done_label)");
        this.doneLabelView = (ProgressImageView) viewFindViewById3;
        boolean featureEnabled = FeatureFlags3.enabled;
        // enableSkin is a boxed Boolean, so it is checked before it is unboxed below.
        Boolean enableSkin = FeatureFlags.enableSkin;
        Intrinsics.requireValue(enableSkin, "enableSkin");
        if (enableSkin.booleanValue()) {
            // Runs on every holder construction while the flag is set.
            SkinManager.INSTANCE.refresh();
        }
    }
}
