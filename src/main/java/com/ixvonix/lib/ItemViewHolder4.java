/*
 * A view holder that passes its view straight to BannerViewHolder2 and adds nothing of its own.
 */
package com.ixvonix.lib;

import android.view.View;

public final class ItemViewHolder4 extends BannerViewHolder2 {
    public ItemViewHolder4(View view) {
        super(view);
    }
}
