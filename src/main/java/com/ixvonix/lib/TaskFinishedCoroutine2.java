/*
 * Coroutine body that restarts the recommendation list of a TaskFinishedWithRecommendListActivity.
 * It clears the stored recommended tasks, resets the page index to 0 and then calls
 * loadRecommendations. create copies the captured activity into a fresh instance bound to a new
 * continuation, and invoke runs that instance once with Unit.
 */
package com.ixvonix.lib;

import kotlin.Unit;

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class TaskFinishedCoroutine2 extends SuspendLambda implements SuspendAction {
    public final TaskFinishedWithRecommendListActivity activity;

    public TaskFinishedCoroutine2(TaskFinishedWithRecommendListActivity taskFinishedWithRecommendListActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = taskFinishedWithRecommendListActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new TaskFinishedCoroutine2(activity, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((TaskFinishedCoroutine2) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before any state is reset.
        ResultUtils.throwOnFailure(result);

        boolean isRecommendEnabled = TaskFinishedWithRecommendListActivity.isRecommendEnabled;
        TaskFinishedWithRecommendListActivity taskFinishedWithRecommendListActivity = activity;
        boolean flag = AppFlags.enabled;
        // Both resets come first, so loadRecommendations is called with the tasks already null and
        // the page index already 0.
        TaskFinishedWithRecommendListActivity.setRecommendTasks(taskFinishedWithRecommendListActivity, null);
        TaskFinishedWithRecommendListActivity.setPageIndex(taskFinishedWithRecommendListActivity, 0);
        TaskFinishedWithRecommendListActivity.loadRecommendations(taskFinishedWithRecommendListActivity);

        return Unit.INSTANCE;
    }
}
