package com.ixvonix.lib;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;

/**
 * A Lottie animation has loaded: kind 1 shows it in the detail dialog's preview (its images come
 * from imagesFolder through the view's asset delegate) and plays it.
 */
public final class LottieSuccessCallback implements LottieListener<LottieComposition> {
    public final int kind;
    public final TaskDetailDialog dialog;
    public final String imagesFolder;

    public LottieSuccessCallback(int kind, TaskDetailDialog dialog, String imagesFolder) {
        this.kind = kind;
        this.dialog = dialog;
        this.imagesFolder = imagesFolder;
    }

    @Override
    public void onResult(LottieComposition composition) {
        LottieAnimationView view = dialog.lottiePreviewAnimation;
        if (view == null || composition == null) {
            return;
        }
        view.setComposition(composition);
        view.setVisibility(View.VISIBLE);
        view.playAnimation();
    }
}
