package com.ixvonix.lib;

import android.view.View;
import android.view.animation.Animation;

import com.norsalix.art.activity.HalloweenPromotionStoreActivity;

/**
 * Ends the "hints added" scale animation of a store screen: once it has played, the hint overlay is
 * hidden again (kind 1: the Halloween promotion store).
 */
public final class HintAnimationListener implements Animation.AnimationListener {
    public final Object owner;
    public final int kind;

    public HintAnimationListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        if (kind == 1) {
            View overlay = ((HalloweenPromotionStoreActivity) owner).hintAnimationLayout;
            if (overlay != null) {
                overlay.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
