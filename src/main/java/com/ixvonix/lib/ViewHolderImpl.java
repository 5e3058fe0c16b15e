/*
 * Concrete BannerViewHolder2 that only hands the card view to its parent.
 */
package com.ixvonix.lib;

import android.view.View;

public final class ViewHolderImpl extends BannerViewHolder2 {
  public ViewHolderImpl(View card) {
    super(card);
  }
}
