/*
 * Item view holder that adds nothing to BaseItemViewHolder beyond wrapping a view.
 */
package com.ixvonix.lib;

import android.view.View;

public final class PlainItemViewHolder extends BaseItemViewHolder {
    public PlainItemViewHolder(View view) {
        super(view);
    }
}
