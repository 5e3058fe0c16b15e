/*
 * RecyclerView holder that adds nothing beyond wrapping its view.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class EmptyViewHolder2 extends RecyclerView.ViewHolder {
    public EmptyViewHolder2(View view) {
        super(view);
    }
}
