package com.ixvonix.lib;

import android.view.View;

/**
 * News post of type 3, about a badge (shows its badge dialog). Adds nothing to NewsViewHolder; its type only selects the item click in NewsListAdapter.
 */
public final class BannerHolder2 extends NewsViewHolder {
    public BannerHolder2(View view) {
        super(view);
    }
}
