/*
 * Coroutine body that shows a painting task brief on the recommend-list activity. create copies
 * the captured activity and brief into a fresh instance bound to the given continuation. invoke
 * builds such an instance and runs its body directly. invokeSuspend rethrows any failure carried
 * in the resume value, then calls showTaskBrief and completes without suspending.
 */
package com.ixvonix.lib;

import kotlin.Unit;

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.model.PaintingTaskBrief;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

public final class TaskBriefShowCoroutine extends SuspendLambda implements SuspendAction {
    public final TaskFinishedWithRecommendListActivity activity;
    public final PaintingTaskBrief brief;

    public TaskBriefShowCoroutine(TaskFinishedWithRecommendListActivity taskFinishedWithRecommendListActivity, PaintingTaskBrief paintingTaskBrief, Continuation continuation2) {
        // Arity 2 matches invoke's two arguments, the coroutine scope and the continuation.
        super(2, continuation2);
        this.activity = taskFinishedWithRecommendListActivity;
        this.brief = paintingTaskBrief;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new TaskBriefShowCoroutine(this.activity, this.brief, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TaskBriefShowCoroutine coroutine = (TaskBriefShowCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // invoke returns Unit itself rather than the body's result; since the body always returns
        // Unit, nothing is lost.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, so the brief is shown only on a successful
        // resume.
        ResultUtils.throwOnFailure(obj);
        boolean continueGoHome = TaskFinishedWithRecommendListActivity.continueGoHome;
        this.activity.showTaskBrief(this.brief);
        return Unit.INSTANCE;
    }
}
