package com.ixvonix.lib;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

/**
 * Restarts the task detail dialog's painting preview from the first section once a click has
 * reset its progress; the preview itself is built on the main thread (TaskDetailDialog.startPreview).
 */
public final class PaintingPreviewJob extends SuspendLambda implements SuspendAction {
    public final TaskDetailDialog dialog;

    public PaintingPreviewJob(TaskDetailDialog dialog, Continuation completion) {
        super(2, completion);
        this.dialog = dialog;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PaintingPreviewJob(dialog, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PaintingPreviewJob) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        FragmentActivity activity = dialog.getActivity();
        if (activity != null && dialog.task != null) {
            activity.runOnUiThread(() -> TaskDetailDialog.startPreview(dialog, dialog.task));
        }
        return Unit.INSTANCE;
    }
}
