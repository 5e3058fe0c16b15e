/*
 * Wraps a FragmentActivity in a Tagged object so the activity can be passed where a Tagged value
 * is expected.
 */
package com.ixvonix.lib;

import androidx.fragment.app.FragmentActivity;

public final class ActivityHolder2 implements Tagged {
    public final FragmentActivity activity;

    public ActivityHolder2(FragmentActivity activity) {
        this.activity = activity;
    }
}
