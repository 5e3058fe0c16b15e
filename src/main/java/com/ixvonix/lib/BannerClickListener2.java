package com.ixvonix.lib;

import androidx.fragment.app.FragmentActivity;

/**
 * What a tap on a task list's badge banner needs: the activity whose fragment manager shows the
 * badge's quest dialog.
 */
public final class BannerClickListener2 {
    public final FragmentActivity parentActivity;

    public BannerClickListener2(FragmentActivity parentActivity) {
        this.parentActivity = parentActivity;
    }
}
