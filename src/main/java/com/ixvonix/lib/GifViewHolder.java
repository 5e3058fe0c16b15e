package com.ixvonix.lib;

import android.view.View;

/**
 * The holder of an animated (GIF) banner in the library's banner pager: a banner image with its loading view, as
 * BannerViewHolder2 holds them; its own type picks the click handling.
 */
public final class GifViewHolder extends BannerViewHolder2 {
    public GifViewHolder(View itemView) {
        super(itemView);
    }
}
