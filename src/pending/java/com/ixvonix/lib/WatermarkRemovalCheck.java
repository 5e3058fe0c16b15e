/*
 * Coroutine body that decides whether the watermark may be removed for a task and returns a boxed
 * Boolean. It yields true when the billing view model's flag is set. Otherwise it yields true only
 * if the task id is non-empty and appears in the stored string set
 * "prefRemoveWatermarkTaskIdList". It has no suspension point: invoke builds a fresh instance with
 * create and runs it at once.
 */
package com.ixvonix.lib;

import kotlin.Unit;

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class WatermarkRemovalCheck extends SuspendLambda implements SuspendAction {
    public WatermarkRemovalCheck(TaskFinishedWithRecommendListActivity activity, String taskId, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.taskId = taskId;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each run gets its own instance bound to the given completion, sharing the same activity
        // and taskId.
        return (Continuation)(new WatermarkRemovalCheck(this.activity, this.taskId, completion));
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((WatermarkRemovalCheck) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result passed in is rethrown before any check runs.
        ResultUtils.throwOnFailure(result);

        boolean isFirstFlagSet;
        BillingViewModel2 mBillingViewModel = this.activity.mBillingViewModel;

        if (mBillingViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBillingViewModel");
            throw null;
        }

        if (mBillingViewModel.isFirstFlagSet()) {
            isFirstFlagSet = true;
        } else {

            // The activity's model must be initialised here even though its value is not read;
            // otherwise an uninitialised-property exception is thrown.
            if (this.activity.model == null) {
                Intrinsics.throwUninitializedPropertyAccessException("model");
                throw null;
            }

            // A null or empty task id gives false without reading preferences.
            if (this.taskId == null || this.taskId.length() == 0) {
                isFirstFlagSet = false;
            } else {
                isFirstFlagSet = PreferenceUtils.getStringSet(this.activity, "prefRemoveWatermarkTaskIdList").contains(this.taskId);
            }
        }

        return isFirstFlagSet ? true : false;
    }

    public final TaskFinishedWithRecommendListActivity activity;
    public final String taskId;
}
