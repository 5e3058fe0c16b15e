/*
 * A BannerViewHolder2 with no added state; it only passes its item view up.
 */
package com.ixvonix.lib;

import android.view.View;

public final class SimpleViewHolder2 extends BannerViewHolder2 {



    public SimpleViewHolder2(View itemView) {
        super(itemView);
    }

}
