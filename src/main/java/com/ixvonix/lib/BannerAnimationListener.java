/*
 * Forwards each ValueAnimator frame to one of two static methods on DTBAdMRAIDBannerController. It
 * passes the stored controller, container and flag along with the animator. The kind fixed at
 * construction picks the target: 0 calls p, and any other value calls w.
 */
package com.ixvonix.lib;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import com.amazon.device.ads.DTBAdMRAIDBannerController;

public final class BannerAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final DTBAdMRAIDBannerController controller;
    public final ViewGroup container;
    public final boolean flag;

    public BannerAnimationListener(DTBAdMRAIDBannerController controller, ViewGroup viewGroup, boolean flag, int kind) {
        this.kind = kind;
        this.controller = controller;
        this.container = viewGroup;
        this.flag = flag;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = this.kind;
        DTBAdMRAIDBannerController controller = this.controller;
        boolean flag = this.flag;
        ViewGroup viewGroup = this.container;
        // Every kind other than 0, including negative values, falls through to w.
        switch (i) {
            case 0:
                DTBAdMRAIDBannerController.p(controller, viewGroup, flag, valueAnimator);
                return;
            default:
                DTBAdMRAIDBannerController.w(controller, viewGroup, flag, valueAnimator);
                return;
        }
    }
}
