package com.ixvonix.lib;

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;

import java.util.HashSet;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

/**
 * Runs on a background dispatcher after a rewarded ad took the watermark off a finished picture:
 * the task's stored row is marked watermark-free, and the task id joins the
 * "prefRemoveWatermarkTaskIdList" set that WatermarkRemovalCheck reads when the screen opens again.
 * A null or empty task id changes nothing.
 */
public final class RemoveWatermarkTask extends SuspendLambda implements SuspendAction {
    public final TaskFinishedWithRecommendListActivity activity;
    public final String taskId;

    public RemoveWatermarkTask(TaskFinishedWithRecommendListActivity activity, String taskId, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.taskId = taskId;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RemoveWatermarkTask(this.activity, this.taskId, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RemoveWatermarkTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        String id = this.taskId;
        if (id == null || id.length() == 0) {
            return Unit.INSTANCE;
        }
        PaintingRepository.markResourceSeen(id);
        HashSet<String> ids = AnalyticsLogger.getStringSet(this.activity, "prefRemoveWatermarkTaskIdList");
        ids.add(id);
        AnalyticsLogger.putStringSet(this.activity, "prefRemoveWatermarkTaskIdList", ids);
        return Unit.INSTANCE;
    }
}
