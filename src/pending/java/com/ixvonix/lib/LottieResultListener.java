/*
 * One callback class for the two outcomes of loading an animation, chosen by kind. Kind 0 applies
 * the loaded composition to the view; any other kind treats the value as a failure.
 */
package com.ixvonix.lib;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieResultListener implements ResultCallback7 {

    public final int kind;

    public final LottieAnimationView view;

    public LottieResultListener(LottieAnimationView lottieAnimationView, int kind) {
        this.kind = kind;
        this.view = lottieAnimationView;
    }

    @Override
    public final void onResult(Object obj) {
        switch (this.kind) {
            case 0: {
                this.view.setComposition((AnimationComposition) obj);
                return;
            }
            default: {
                LottieAnimationView lottieAnimationView = this.view;
                int fallbackRes = lottieAnimationView.e;
                // Zero means no image resource is set, so the view keeps its current image.
                if (fallbackRes != 0) {
                    lottieAnimationView.setImageResource(fallbackRes);
                }
                ResultCallback7 resultCallback7 = lottieAnimationView.d;
                // When the view's d callback is null, the static t callback receives the Throwable
                // instead.
                if (resultCallback7 == null) {
                    resultCallback7 = LottieAnimationView.t;
                }
                resultCallback7.onResult((Throwable) obj);
                return;
            }
        }
    }
}
