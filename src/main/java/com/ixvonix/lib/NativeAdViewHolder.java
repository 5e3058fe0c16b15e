/*
 * ViewHolder for a native ad row. It finds the banner view inside the row, turns its autoLoad flag
 * off, and makes the row span every column when the list uses a staggered grid.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.norsalix.art.ad.NativeBannerView;

public final class NativeAdViewHolder extends RecyclerView.ViewHolder {
    public final NativeBannerView adView;

    public NativeAdViewHolder(Context context, View view) {
        super(view);
        Intrinsics.checkNotNullParameter(context, "context");

        View viewById = view.findViewById(ResourceIds.ad);
        Intrinsics.checkNotNullExpressionValue(viewById, "itemView.findViewById(ResourceIds.ad)");
        // Throws ClassCastException if the view with that id is not a NativeBannerView.
        NativeBannerView bannerView = (NativeBannerView) viewById;
        this.adView = bannerView;
        bannerView.autoLoad = false;
        // Layout params can be null, for example before the view is attached with params, or of
        // another layout manager's type such as a LinearLayoutManager's. In either case the
        // full-span step is skipped.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        StaggeredGridLayoutManager.LayoutParams layoutParams2 = layoutParams instanceof StaggeredGridLayoutManager.LayoutParams ? (StaggeredGridLayoutManager.LayoutParams) layoutParams : null;
        if (layoutParams2 != null) {
            layoutParams2.setFullSpan(true);
        }
    }

    /** The list screens' name for the row's banner view. */
    public NativeBannerView getBannerView() {
        return adView;
    }
}
