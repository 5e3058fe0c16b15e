/*
 * View holder for the empty-state row of a RecyclerView. It finds the NoDataView, wires its button
 * to a click handler bound to this holder, refreshes the skin when the skin flag is on, and makes
 * the row span the full width in a staggered grid.
 */
package com.ixvonix.lib;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.norsalix.art.view.NoDataView;

public final class NoDataViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE;

    public final ListItemListener listener;

    public final NoDataView noDataView;

    static {
        VIEW_TYPE = 0;
    }

    public NoDataViewHolder(View view, ListItemListener listItemListener) {
        super(view);
        this.listener = listItemListener;
        // The null check fails at once if the item layout has no view with this id.
        View found = view.findViewById(ResourceIds.no_data_view);
        NullChecks.checkNotNullValue(found, "itemView.findViewById(R.id.no_data_view)");
        this.noDataView = (NoDataView) found;
        this.noDataView.setButtonOnClickListener(new ClickHandler(this, 17));
        Boolean enableSkin = FeatureFlags.enableSkin;
        NullChecks.checkNotNullValue(enableSkin, "enableSkin");
        if (enableSkin) {
            SkinManager.INSTANCE.refresh();
        }
        // Params of any other layout manager, or null params, leave the span unchanged.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        StaggeredGridLayoutManager.LayoutParams layoutParams2 = layoutParams instanceof StaggeredGridLayoutManager.LayoutParams ? (StaggeredGridLayoutManager.LayoutParams) layoutParams : null;
        if (layoutParams2 != null) {
            // Let the empty-state view span every column.
            layoutParams2.g = true;
        }
    }
}
