/*
 * Recycler view holder that passes the view and int to BaseViewHolder2 and looks up the refresh
 * icon once at construction by ResourceIds.iv_refresh.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public final class RefreshViewHolder extends BaseViewHolder2 {
    public final AppCompatImageView refreshIcon;
    public static final int viewType;

    static {
        viewType = 0;
    }

    public RefreshViewHolder(final View view, final int n) {
        super(view, n);
        this.refreshIcon = view.findViewById(ResourceIds.iv_refresh);
    }
}
