/*
 * Lottie failure listener for the task detail dialog: it logs the error under the dialog's tag,
 * then hides the dialog's animated preview when one is set.
 */
package com.ixvonix.lib;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieListener;

/** A Lottie animation failed to load: kind 1 hides the detail dialog's animated preview. */
public final class LottieFailureCallback implements LottieListener<Throwable> {
    public final TaskDetailDialog dialog;
    public final int kind;

    public LottieFailureCallback(TaskDetailDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onResult(Throwable error) {
        com.facebook.appevents.i.c("TaskDetailDialog", "load animation failed: " + error);
        LottieAnimationView view = dialog.lottiePreviewAnimation;
        // With no preview view on the dialog, the failure is only logged.
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }
}
