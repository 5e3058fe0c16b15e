/*
 * View holder that adds nothing to TaskViewHolder and hands the layout index, view and click
 * listener straight to it.
 */
package com.ixvonix.lib;

import android.view.View;

public final class PaintingViewHolder extends TaskViewHolder {
    public PaintingViewHolder(int layoutIndex, View view, SearchClickListener clickListener) {
        super(layoutIndex, view, clickListener);
    }
}
