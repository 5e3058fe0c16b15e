package com.ixvonix.lib;

import android.view.View;

/**
 * A task row of a badge's quest list. Adds nothing to TaskBriefViewHolder; its type lets the
 * badge quest adapter bind the row against the badge.
 */
public final class BadgeTaskViewHolder extends TaskBriefViewHolder {
    public BadgeTaskViewHolder(View itemView, PaintingTaskListener2 listener, int position) {
        super(itemView, listener, position);
    }
}
