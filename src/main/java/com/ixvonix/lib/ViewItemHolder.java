/*
 * Adds nothing to BannerViewHolder2; it only forwards the item view.
 */
package com.ixvonix.lib;

import android.view.View;

public final class ViewItemHolder extends BannerViewHolder2 {
    public ViewItemHolder(View itemView) {
        super(itemView);
    }
}
