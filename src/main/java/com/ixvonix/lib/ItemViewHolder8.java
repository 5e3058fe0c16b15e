/*
 * View holder that only passes its view on to BannerViewHolder2.
 */
package com.ixvonix.lib;

import android.view.View;

public final class ItemViewHolder8 extends BannerViewHolder2 {

    public ItemViewHolder8(View view) {
        super(view);
    }
}
