package com.ixvonix.lib;

import androidx.fragment.app.FragmentActivity;

/**
 * Listener of the honor (achievement badge) list on the my-works page: a click on a badge opens
 * the achievement screen from host (ClickDispatchListener kind 28).
 */
public final class HonorClickHandler implements Tagged {
    public final FragmentActivity host;

    public HonorClickHandler(FragmentActivity host) {
        NullChecks.checkParameter(host, "host");
        this.host = host;
    }
}
