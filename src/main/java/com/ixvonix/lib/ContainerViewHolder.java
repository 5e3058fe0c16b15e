package com.ixvonix.lib;

import android.view.View;

/**
 * Adds nothing to TaskBriefViewHolder; it only gives the holder a distinct type.
 */
public final class ContainerViewHolder extends TaskBriefViewHolder {
    public ContainerViewHolder(View itemView, PaintingTaskListener2 listener, int color) {
        super(itemView, listener, color);
    }
}
