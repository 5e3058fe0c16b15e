package com.ixvonix.lib;

import android.view.View;

/**
 * A banner row of a module's theme list: a theme row whose preview pictures the adapter finds by
 * name in the row's layout.
 */
public final class BannerViewHolder3 extends TaskViewHolder2 {
    public BannerViewHolder3(View itemView) {
        super(itemView);
    }
}
