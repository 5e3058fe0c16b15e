/*
 * A suspend lambda in class form. create copies it with a new completion, invoke creates and runs
 * it at once, and invokeSuspend holds the body. The body never suspends, so it finishes in a
 * single step.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

/**
 * Start of the task detail dialog's section-by-section preview (TaskDetailDialog.startPreview), on
 * the main thread: the preview view shows the renderer's current frame before the first fade.
 */
public final class SectionProgressCoroutine extends SuspendLambda implements SuspendAction {
    public final TaskDetailDialog dialog;

    public SectionProgressCoroutine(TaskDetailDialog dialog, Continuation completion) {
        // Arity 2 matches invoke's two arguments, the scope and the continuation.
        super(2, completion);
        this.dialog = dialog;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SectionProgressCoroutine(dialog, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SectionProgressCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows any failure passed in when resumed, before the body runs.
        ResultUtils.throwOnFailure(result);
        AppCompatImageView preview = dialog.ivPreviewAnimation;
        PaintingBitmapRenderer renderer = dialog.previewAnimator;
        // The frame is shown only while the preview is still running and both the view and the
        // renderer exist. Otherwise the call does nothing.
        if (preview != null && renderer != null && dialog.previewRunning) {
            preview.setImageBitmap(renderer.bitmap);
            preview.setVisibility(View.VISIBLE);
        }
        return Unit.INSTANCE;
    }
}
