/*
 * Immutable pair of a FragmentActivity and the VipFragment that acts as its listener, passed
 * around as one value.
 */
package com.ixvonix.lib;

import androidx.fragment.app.FragmentActivity;

public final class ActivityHolder {
    public final FragmentActivity activity;
    public final VipFragment listener;

    public ActivityHolder(FragmentActivity activity, VipFragment vipFragment) {
        this.activity = activity;
        this.listener = vipFragment;
    }
}
