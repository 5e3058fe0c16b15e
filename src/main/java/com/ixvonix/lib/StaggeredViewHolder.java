/*
 * Builds a RecyclerView holder whose item fills the full width of a staggered grid, then applies
 * the current skin when the skin flag is on.
 */
package com.ixvonix.lib;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public final class StaggeredViewHolder extends RecyclerView.ViewHolder {
    public StaggeredViewHolder(View view) {
        super(view);
        StaggeredGridLayoutManager.LayoutParams layoutParams;
        ViewGroup.LayoutParams layoutParams2 = view.getLayoutParams();
        // Full span is set only when the view already carries staggered-grid layout params; other
        // params are left unchanged.
        if (layoutParams2 instanceof StaggeredGridLayoutManager.LayoutParams) {
            layoutParams = (StaggeredGridLayoutManager.LayoutParams) layoutParams2;
        } else {
            layoutParams = null;
        }
        if (layoutParams != null) {
            layoutParams.setFullSpan(true);
        }
        Boolean valueOf = FeatureFlags.enableSkin;
        // Throws if the flag is null rather than treating null as false.
        Intrinsics.checkNotNullValue(valueOf, "enableSkin");
        if (valueOf.booleanValue()) {
            SkinManager.instance.applySkin();
        }
    }
}
