package com.ixvonix.lib;

import android.view.View;

/**
 * The holder of the banner of today's picture in the library's banner pager: a banner image with its loading view, as
 * BannerViewHolder2 holds them; its own type picks the click handling.
 */
public final class TodayViewHolder extends BannerViewHolder2 {
    public TodayViewHolder(View itemView) {
        super(itemView);
    }
}
