package com.ixvonix.lib;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;

/**
 * A Lottie animation has loaded: it is handed to ResultCallback11 of the same kind (1 shows it in
 * the detail dialog's preview with its images folder, repeats and plays it, and marks the preview
 * a Lottie one).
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
        new ResultCallback11(kind, dialog, imagesFolder).onResult(composition);
    }
}
