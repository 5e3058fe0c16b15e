/*
 * Continues a painting preview loop when an animation finishes. It restores the preview image's
 * opacity. While the owning TaskDetailDialog is still running its preview and is not being
 * removed, it shows the renderer's current bitmap and schedules a BitmapLoaderTask on the dialog's
 * timer. The dialog's previewRunning, previewAnimator, ivPreviewAnimation and previewTimer are
 * shared state read here; the listener only passes on the activity, period, list and task it
 * holds.
 */
package com.ixvonix.lib;

import android.graphics.Bitmap;
import android.view.View;
import android.view.animation.Animation;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;

import com.norsalix.art.model.PaintingTask;

import java.util.List;
import java.util.Timer;

public final class PreviewAnimationListener implements Animation.AnimationListener {
    public final FragmentActivity activity;
    public final TaskDetailDialog fragment;
    /**
     * Repeat period in milliseconds for the scheduled loader. Timer.schedule rejects a value of 0
     * or less with IllegalArgumentException.
     */
    public final int periodMs;
    public final List taskList;
    public final PaintingTask task;

    public PreviewAnimationListener(TaskDetailDialog fragment, FragmentActivity activity, int i, List list, PaintingTask paintingTask) {
        this.fragment = fragment;
        this.activity = activity;
        this.periodMs = i;
        this.taskList = list;
        this.task = paintingTask;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        TaskDetailDialog paintingFragment = this.fragment;
        View imageView = paintingFragment.ivPreviewAnimation;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ivPreviewAnimation");
            throw null;
        }
        // Alpha is reset before the checks, so the image is fully opaque even when the loop stops
        // here.
        imageView.setAlpha(1.0f);
        if (paintingFragment.previewRunning && !paintingFragment.isRemoving()) {
            FragmentActivity fragmentActivity = this.activity;
            if (com.facebook.appevents.g.y(fragmentActivity)) {
                PaintingBitmapRenderer paintingBitmapRenderer = paintingFragment.previewAnimator;
                // With no renderer, a null bitmap clears the image.
                Bitmap bitmap = paintingBitmapRenderer != null ? paintingBitmapRenderer.bitmap : null;
                AppCompatImageView imageView2 = paintingFragment.ivPreviewAnimation;
                if (imageView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ivPreviewAnimation");
                    throw null;
                }
                imageView2.setImageBitmap(bitmap);
                Timer timer2 = paintingFragment.previewTimer;
                if (timer2 != null) {
                    // Runs the loader at once and then every periodMs; with 200 it runs at 0, 200,
                    // 400 ms and so on. Without a timer, nothing is scheduled.
                    timer2.schedule(new BitmapLoaderTask(paintingFragment, fragmentActivity, this.taskList, this.task), 0L, this.periodMs);
                    return;
                }
            }
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
