package com.ixvonix.lib;

import android.view.View;

/**
 * Holder for the fixed rows of the search list (titles, refresh and history headers). It keeps the
 * row's view type and the position and query it was last bound to; its title is the one
 * SearchTitleViewHolder builds for that view type.
 */
public class BaseViewHolder2 extends SearchTitleViewHolder {
    public final int viewType;
    public int boundPosition = -1;
    public String boundQuery;

    public BaseViewHolder2(View itemView, int viewType) {
        super(itemView, viewType);
        this.viewType = viewType;
    }

    public void bind(int position, String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        this.boundPosition = position;
        this.boundQuery = query;
        bindTitle(position, query);
    }
}
