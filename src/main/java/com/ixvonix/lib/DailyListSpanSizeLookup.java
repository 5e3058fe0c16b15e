/*
 * Tells a grid how many columns each daily list item spans, reading the fragment's adapter on
 * every call so it sees the current view types.
 */
package com.ixvonix.lib;

import androidx.recyclerview.widget.GridLayoutManager;

public final class DailyListSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
	public final DailyFragment owner;
	public final int spanCount;

	public DailyListSpanSizeLookup(DailyFragment owner, int spanCount) {
		this.owner = owner;
		this.spanCount = spanCount;
	}

	@Override
	public final int getSpanSize(int i) {
		DailyListAdapter dailyListAdapter = owner.dailyListAdapter;
		if (dailyListAdapter == null) {
			// An adapter that has not yet been assigned is reported through throwUninitialized
			// instead of returning a span.
			NullChecks.throwUninitialized("dailyListAdapter");
			throw null;
		} else if (dailyListAdapter.getItemViewType(i) == 2) {
			// View type 2 and the first item take the whole row
			return spanCount;
		} else {
			// For example, with spanCount 3, item 0 gets 3 and items 1, 2 and 3 get 1 each, so
			// they share one row.
			return i != 0 ? 1 : spanCount;
		}
	}
}
