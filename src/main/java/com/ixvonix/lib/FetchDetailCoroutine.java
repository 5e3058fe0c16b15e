package com.ixvonix.lib;

import androidx.fragment.app.FragmentActivity;

import com.norsalix.art.model.PaintingTaskBrief;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

/**
 * Reads the stored brief of the task detail dialog's task off the main thread and hands it to the
 * dialog (its taskBrief, used e.g. to open the task's module) on the main thread.
 */
public final class FetchDetailCoroutine extends SuspendLambda implements SuspendAction {
    public final FragmentActivity activity;
    public final TaskDetailDialog dialog;
    public final String taskId;

    public FetchDetailCoroutine(FragmentActivity activity, TaskDetailDialog dialog, String taskId, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.dialog = dialog;
        this.taskId = taskId;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new FetchDetailCoroutine(activity, dialog, taskId, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FetchDetailCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        PaintingTaskBrief brief = PaintingRepository.getPaintingTaskBrief(taskId);
        if (brief != null) {
            activity.runOnUiThread(() -> {
                if (dialog.isAdded()) {
                    dialog.taskBrief = brief;
                }
            });
        }
        return Unit.INSTANCE;
    }
}
