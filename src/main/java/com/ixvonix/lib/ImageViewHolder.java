package com.ixvonix.lib;

import android.view.View;

/**
 * The holder of a plain image banner in the library's banner pager: a banner image with its loading view, as
 * BannerViewHolder2 holds them; its own type picks the click handling.
 */
public final class ImageViewHolder extends BannerViewHolder2 {
    public ImageViewHolder(View itemView) {
        super(itemView);
    }
}
