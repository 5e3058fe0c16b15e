package com.ixvonix.lib;

import android.animation.ValueAnimator;

public final class FloatAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final int axis;
    public final LoadingSpinnerDrawable host;

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // Axis 0 sets the dot scale, 1 the arc scale and any other value the rotation; each then
        // redraws. The animated value must be a Float.
        int axis = this.axis;
        LoadingSpinnerDrawable host = this.host;
        switch (axis) {
            case 0:
                host.scaleA = (Float) animation.getAnimatedValue();
                host.invalidateView();
                break;
            case 1:
                host.scaleB = (Float) animation.getAnimatedValue();
                host.invalidateView();
                break;
            default:
                host.rotation = (Float) animation.getAnimatedValue();
                host.invalidateView();
                break;
        }
    }

    public FloatAnimationListener(LoadingSpinnerDrawable host, int value) {
        this.axis = value;
        this.host = host;
    }
}
