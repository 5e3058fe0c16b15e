/*
 * Wraps a RecyclerView item view in a holder that binds no data of its own, and exposes the
 * constant 0 as TYPE_DEFAULT.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class EmptyViewHolder extends RecyclerView.ViewHolder {
  public static final int TYPE_DEFAULT = 0;
  
  public EmptyViewHolder(View paramView)
  {
    super(paramView);
  }
}
