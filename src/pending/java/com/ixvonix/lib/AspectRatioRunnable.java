/*
 * Runnable tied to one AspectRatioFrameLayout. Its run() resets pending to false, reads
 * AspectRatioFrameLayout.e and touches the layout without changing it.
 */
package com.ixvonix.lib;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;

public final class AspectRatioRunnable implements Runnable {
    public final AspectRatioFrameLayout layout;
    public boolean pending;

    public AspectRatioRunnable(AspectRatioFrameLayout aspectRatioFrameLayout) {
        this.layout = aspectRatioFrameLayout;
    }

    @Override
    public final void run() {
        this.pending = false;
        int ignored = AspectRatioFrameLayout.e;
        // getClass() throws a NullPointerException here if the layout is null.
        this.layout.getClass();
    }
}
