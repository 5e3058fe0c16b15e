/*
 * Sizes grid cells for a RecyclerView. GridLayoutManager calls getSpanSize for each adapter
 * position, and this lookup asks the owning fragment's adapter for that item's view type to pick
 * the span.
 */
package com.ixvonix.lib;

import androidx.recyclerview.widget.GridLayoutManager;

public final class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
   public final DailyBadgeFragment fragment;

   public GridSpanSizeLookup(DailyBadgeFragment fragment) {
      super();
      this.fragment = fragment;
   }

   // Items of view type 0 take a wider span; every other item takes one
   @Override
   public final int getSpanSize(int position) {
      DailyBadgeFragment owner = this.fragment;
      // When the fragment has no adapter yet, viewType stays null and the position falls to the
      // single-span branch.
      Integer viewType = owner.adapter != null ? owner.adapter.getItemViewType(position) : null;
      // A type-0 item gets 4 spans when i0.L returns true for the fragment's context and 2
      // otherwise; a type-3 item always gets 1.
      return viewType != null && viewType == 0 ? (com.moloco.sdk.internal.publisher.i0.L(owner.getContext()) ? 4 : 2) : 1;
   }

}
