/*
 * Row holder for one search-history entry. Binding passes the text to the base holder and attaches
 * a click listener with tag 21, built around this holder, to the delete icon.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public final class SearchHistoryViewHolder extends BaseViewHolder2 {

   public static final int VIEW_TYPE;
   public final SearchClickListener listener;
   public final AppCompatImageView deleteButton;

   static {
      VIEW_TYPE = 0;
   }

   public SearchHistoryViewHolder(int viewType, View itemView, SearchClickListener listener) {
      super(itemView, viewType);
      this.listener = listener;
      // No null check is made here: a layout without iv_delete makes bind throw when it sets the
      // listener.
      this.deleteButton = (AppCompatImageView)itemView.findViewById(ResourceIds.iv_delete);
   }

   @Override
   public final void bind(int position, String currentSearch) {
      Intrinsics.checkNotNullParameter(currentSearch, "currentSearch");
      super.bind(position, currentSearch);
      TaggedClickListener clickListener = new TaggedClickListener(this, 21);
      this.deleteButton.setOnClickListener(clickListener);
   }
}
