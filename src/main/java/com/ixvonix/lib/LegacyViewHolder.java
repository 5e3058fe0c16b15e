package com.ixvonix.lib;

import android.view.View;

/**
 * The holder of a banner of the older layout in the library's banner pager: a banner image with its loading view, as
 * BannerViewHolder2 holds them; its own type picks the click handling.
 */
public final class LegacyViewHolder extends BannerViewHolder2 {
    public LegacyViewHolder(View itemView) {
        super(itemView);
    }
}
