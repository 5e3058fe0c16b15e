/*
 * BaseViewHolder subclass that adds nothing; it only passes the item view to the superclass.
 */
package com.ixvonix.lib;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import android.view.View;

public final class ViewHolder extends BaseViewHolder {
    public ViewHolder(View view) {
        super(view);
    }
}
