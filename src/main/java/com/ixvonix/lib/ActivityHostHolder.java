/*
 * Immutable pair that carries a fragment activity together with the task-list fragment hosted in
 * it, both fixed when constructed.
 */
package com.ixvonix.lib;

import androidx.fragment.app.FragmentActivity;

public final class ActivityHostHolder {
    public final FragmentActivity activity;
    public final PaintingTaskListFragment host;

    public ActivityHostHolder(FragmentActivity activity, PaintingTaskListFragment host) {
        this.activity = activity;
        this.host = host;
    }
}
