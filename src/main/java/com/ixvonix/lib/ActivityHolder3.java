/*
 * Pairs a FragmentActivity with a FragmentStarterB in two final fields set once by the
 * constructor.
 */
package com.ixvonix.lib;

import androidx.fragment.app.FragmentActivity;

public final class ActivityHolder3 {

    public final FragmentActivity activity;

    public final FragmentStarterB viewModel;

    public ActivityHolder3(FragmentActivity activity, FragmentStarterB viewModel) {
        this.activity = activity;
        this.viewModel = viewModel;
    }
}
