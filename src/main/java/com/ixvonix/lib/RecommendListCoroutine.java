/*
 * Coroutine body that shows a recommended task on the finished-task screen. It never suspends, so
 * running it just calls showRecommendedTask with the stored brief and returns Unit.
 */
package com.ixvonix.lib;

import kotlin.Unit;
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.model.PaintingTaskBrief;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class RecommendListCoroutine extends SuspendLambda implements SuspendAction {
    public final TaskFinishedWithRecommendListActivity activity;
    public final PaintingTaskBrief brief;

    public RecommendListCoroutine(TaskFinishedWithRecommendListActivity taskFinishedWithRecommendListActivity, PaintingTaskBrief paintingTaskBrief, Continuation continuation2) {
        super(2, continuation2);
        this.activity = taskFinishedWithRecommendListActivity;
        this.brief = paintingTaskBrief;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // The new instance is bound to the given continuation and carries the same activity and
        // brief. The scope argument is ignored.
        return new RecommendListCoroutine(this.activity, this.brief, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh instance runs its body at once, with Unit as the resumed value, and the result
        // is always Unit.
        RecommendListCoroutine recommendListCoroutine = (RecommendListCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit result = Unit.INSTANCE;
        recommendListCoroutine.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown before any UI call happens.
        ResultUtils.throwIfFailure(obj);
        boolean recommendEnabled = TaskFinishedWithRecommendListActivity.recommendEnabled;
        this.activity.showRecommendedTask(this.brief);
        return Unit.INSTANCE;
    }
}
