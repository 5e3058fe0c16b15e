/*
 * Applies a loaded Lottie composition to one of three targets chosen by kind: the task-finished
 * activity's animation view, the task detail dialog's preview view, or a drawable paired with a
 * painting task view. target and extra are cast according to kind, so they must match the kind
 * given at construction or a ClassCastException follows. Both view branches run the same sequence:
 * set the image asset folder, set the composition, repeat endlessly, play, and make the view
 * visible. Each then sets a loaded flag on its owner.
 */
package com.ixvonix.lib;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.view.PaintingTaskView;

public final class ResultCallback11 implements ResultCallback7 {
    @Override
    public final void onResult(Object t) {
        // Only kinds 0 and 1 are matched explicitly; every other value takes the drawable branch.
        switch (kind) {
            case 0: {
                TaskFinishedWithRecommendListActivity activity = (TaskFinishedWithRecommendListActivity) target;
                String imageFolder = (String) extra;
                LottieComposition result = (LottieComposition) t;

                // The activity's view is read again before each step, and a null view just skips
                // that step.
                LottieAnimationView view = activity.lottieAnimationView;
                if (view != null) {
                    view.setImageAssetsFolder(imageFolder);
                }
                view = activity.lottieAnimationView;
                if (view != null) {
                    view.setComposition(result);
                }
                view = activity.lottieAnimationView;
                if (view != null) {
                    // A repeat count of -1 is Lottie's INFINITE, so the animation loops until it
                    // is stopped.
                    view.setRepeatCount(-1);
                }
                view = activity.lottieAnimationView;
                if (view != null) {
                    view.playAnimation();
                }
                view = activity.lottieAnimationView;
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }
                // The flag is set even when the view was null and nothing was shown.
                activity.lottieLoaded = true;
                return;
            }
            case 1: {
                TaskDetailDialog dialog = (TaskDetailDialog) target;
                String imageFolder = (String) extra;
                LottieComposition result = (LottieComposition) t;

                LottieAnimationView view = dialog.lottiePreviewAnimation;
                // Here the view must be initialised; a missing view throws an
                // uninitialised-property exception instead of being skipped.
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("lottiePreviewAnimation");
                    throw null;
                }
                view.setImageAssetsFolder(imageFolder);
                view = dialog.lottiePreviewAnimation;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("lottiePreviewAnimation");
                    throw null;
                }
                view.setComposition(result);
                view = dialog.lottiePreviewAnimation;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("lottiePreviewAnimation");
                    throw null;
                }
                view.setRepeatCount(-1);
                view = dialog.lottiePreviewAnimation;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("lottiePreviewAnimation");
                    throw null;
                }
                view.playAnimation();
                view = dialog.lottiePreviewAnimation;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("lottiePreviewAnimation");
                    throw null;
                }
                view.setVisibility(View.VISIBLE);
                dialog.lottiePreview = true;
                return;
            }
            default: {
                LottieDrawable controller = (LottieDrawable) target;
                PaintingTaskView view = (PaintingTaskView) extra;
                LottieComposition result = (LottieComposition) t;

                // The composition goes in before the masks are prepared and before play, so
                // playback starts with this composition loaded.
                controller.setComposition(result);
                view.prepareAnimMasks();
                controller.playAnimation();
                return;
            }
        }
    }

    public ResultCallback11(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    public final int kind;
    public final Object target;
    public final Object extra;
}
