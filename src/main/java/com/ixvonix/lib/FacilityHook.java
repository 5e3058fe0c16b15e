package com.ixvonix.lib;

import android.view.View;

/**
 * The painting view as its renderer (PaintingCanvasRenderer.ownerRef) knows it: the renderer holds
 * this weakly and redraws the view when a bitmap it loads arrives.
 */
public final class FacilityHook {
    public final View view;

    public FacilityHook(View view) {
        this.view = view;
    }
}
