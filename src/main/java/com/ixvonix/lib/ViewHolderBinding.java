/*
 * A view holder that adds nothing to BannerViewHolder2 beyond passing it the given view.
 */
package com.ixvonix.lib;

import android.view.View;

public final class ViewHolderBinding extends BannerViewHolder2 {
    public ViewHolderBinding(View view) {
        super(view);
    }
}
