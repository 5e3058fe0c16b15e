/*
 * Coroutine body, in the compiled form of a Kotlin suspend lambda, that resets the reward state of
 * a TaskFinishedWithRecommendListActivity and redraws its reward views. create builds a fresh
 * instance bound to the same activity for each run, and invoke starts that instance with Unit as
 * the resumed value. The body never suspends, so it finishes within one call to invokeSuspend.
 */
package com.ixvonix.lib;

import kotlin.Unit;

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class TaskFinishedCoroutine extends SuspendLambda implements SuspendAction {
    public final TaskFinishedWithRecommendListActivity this$0;

    public TaskFinishedCoroutine(TaskFinishedWithRecommendListActivity taskFinishedWithRecommendListActivity, Continuation continuation) {
        // Arity 2 matches the scope-plus-continuation signature that invoke accepts.
        super(2, continuation);
        this.this$0 = taskFinishedWithRecommendListActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TaskFinishedCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object coroutine) {
        return ((TaskFinishedCoroutine) create((CoroutineScope) obj, (Continuation) coroutine)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any activity state changes.
        ResultUtils.throwOnFailure(obj);
        boolean doubleReward = TaskFinishedWithRecommendListActivity.isDoubleReward;
        TaskFinishedWithRecommendListActivity taskFinishedWithRecommendListActivity = this.this$0;
        boolean flagEnabled = AppFlags.enabled;
        // Order matters here: the reward task is cleared and the state set to 0 first, so
        // refreshRewardViews draws the emptied reward.
        TaskFinishedWithRecommendListActivity.setRewardTask(taskFinishedWithRecommendListActivity, null);
        TaskFinishedWithRecommendListActivity.setRewardState(taskFinishedWithRecommendListActivity, 0);
        TaskFinishedWithRecommendListActivity.refreshRewardViews(taskFinishedWithRecommendListActivity);
        return Unit.INSTANCE;
    }
}
