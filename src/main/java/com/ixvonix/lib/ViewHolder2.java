/*
 * Builds a BannerViewHolder2 around the given item view.
 */
package com.ixvonix.lib;

import android.view.View;

public final class ViewHolder2 extends BannerViewHolder2 {

  public ViewHolder2(View v) {
    super(v);
  }
}
