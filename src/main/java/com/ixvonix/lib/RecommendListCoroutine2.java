/*
 * Coroutine body that clears the activity's recommendation list, sets layout type 0 and then calls
 * setAD. It never suspends, so invoke runs the whole body at once and returns Unit.
 */
package com.ixvonix.lib;

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class RecommendListCoroutine2 extends SuspendLambda implements SuspendAction {
    public final TaskFinishedWithRecommendListActivity activity;

    public RecommendListCoroutine2(TaskFinishedWithRecommendListActivity taskFinishedWithRecommendListActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = taskFinishedWithRecommendListActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RecommendListCoroutine2(activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each start builds a fresh instance bound to the same activity.
        RecommendListCoroutine2 recommendList = (RecommendListCoroutine2) create((CoroutineScope) scope, (Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        recommendList.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        boolean recommendEnabled = TaskFinishedWithRecommendListActivity.recommendEnabled;
        this.activity.getClass();
        boolean enabled = FeatureFlags3.enabled;
        // setAD runs after the list is set to null and the layout type to 0, so it sees that
        // cleared state.
        TaskFinishedWithRecommendListActivity.setRecommendList(this.activity, null);
        TaskFinishedWithRecommendListActivity.setLayoutType(this.activity, 0);
        TaskFinishedWithRecommendListActivity.setAD(this.activity);
        return kotlin.Unit.INSTANCE;
    }
}
