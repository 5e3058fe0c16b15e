package com.ixvonix.lib;

import android.animation.ValueAnimator;

public final class FloatAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final int axis;
    public final AnimatedValueHost host;

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // Axis 0 sets the start, 1 sets the end and any other value sets the offset; each then
        // calls refresh. The animated value must be a Float.
        int axis = this.axis;
        AnimatedValueHost host = this.host;
        switch (axis) {
            case 0:
                host.startFraction = (Float) animation.getAnimatedValue();
                host.refresh();
                break;
            case 1:
                host.endFraction = (Float) animation.getAnimatedValue();
                host.refresh();
                break;
            default:
                host.offsetFraction = (Float) animation.getAnimatedValue();
                host.refresh();
                break;
        }
    }

    public FloatAnimationListener(AnimatedValueHost host, int value) {
        this.axis = value;
        this.host = host;
    }
}
