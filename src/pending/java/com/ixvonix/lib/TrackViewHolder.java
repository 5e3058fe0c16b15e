/*
 * Recycler view holder for a track row. It keeps its adapter and the row's main text, sub text and
 * icon views, and registers a click listener on the whole row.
 */
package com.ixvonix.lib;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TrackViewHolder extends RecyclerView.ViewHolder {

  public static final int DEFAULT_FLAG;
  public final PlayerViewHolder adapter;
  public final TextView mainText;
  public final TextView subText;
  public final ImageView iconView;

  static {
    DEFAULT_FLAG = 0;
  }

  public TrackViewHolder(PlayerViewHolder playerViewHolder, View itemView) {
    super(itemView);
    this.adapter = playerViewHolder;
    // Below API 26 the row is made focusable explicitly.
    if (Util2.SDK_INT < 26) {
      itemView.setFocusable(true);
    }
    mainText = (TextView) itemView.findViewById(ViewIds.exo_main_text);
    subText = (TextView) itemView.findViewById(ViewIds.exo_sub_text);
    iconView = (ImageView) itemView.findViewById(ViewIds.exo_icon);
    // The row's click listener is a MultiClickListener with kind 5, given this holder.
    itemView.setOnClickListener(new MultiClickListener(this, 5));
  }
}
