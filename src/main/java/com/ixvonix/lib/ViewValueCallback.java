package com.ixvonix.lib;

import android.graphics.ColorFilter;
import android.view.View;

import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.LottieValueCallback;

/**
 * The Lottie value callback of an animation view (kind 0): every frame takes its colour filter from
 * the binding, which tints the layer with one colour.
 */
public final class ViewValueCallback extends LottieValueCallback<ColorFilter> {
    public final View view;
    public final ValueBinding binding;
    public final int kind;

    public ViewValueCallback(View view, ValueBinding binding, int kind) {
        this.view = view;
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public ColorFilter getValue(LottieFrameInfo<ColorFilter> frameInfo) {
        return (ColorFilter) binding.getValue();
    }
}
