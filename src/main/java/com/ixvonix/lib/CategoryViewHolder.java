package com.ixvonix.lib;

import android.view.View;

/**
 * The holder of a category banner in the library's banner pager: a banner image with its loading view, as
 * BannerViewHolder2 holds them; its own type picks the click handling.
 */
public final class CategoryViewHolder extends BannerViewHolder2 {
    public CategoryViewHolder(View itemView) {
        super(itemView);
    }
}
