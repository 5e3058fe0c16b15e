package com.ixvonix.lib;

import androidx.fragment.app.FragmentActivity;

import java.util.HashSet;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

/**
 * Runs on a background dispatcher after a rewarded ad took the watermark off the picture shown in
 * the task detail dialog: the task's stored row is marked watermark-free and the task id joins the
 * "prefRemoveWatermarkTaskIdList" set, so the picture stays without watermark when shown again.
 */
public final class LoadPaintingCoroutine extends SuspendLambda implements SuspendAction {
    public final FragmentActivity activity;
    public final TaskDetailDialog dialog;
    public final String taskId;

    public LoadPaintingCoroutine(FragmentActivity activity, TaskDetailDialog dialog, String taskId, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.dialog = dialog;
        this.taskId = taskId;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LoadPaintingCoroutine(this.activity, this.dialog, this.taskId, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LoadPaintingCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        String id = this.taskId;
        PaintingRepository.markResourceSeen(id);
        HashSet<String> ids = AnalyticsLogger.getStringSet(this.activity, "prefRemoveWatermarkTaskIdList");
        ids.add(id);
        AnalyticsLogger.putStringSet(this.activity, "prefRemoveWatermarkTaskIdList", ids);
        return Unit.INSTANCE;
    }
}
