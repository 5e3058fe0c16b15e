/*
 * Hides the quest guide badge and its overlay on the finished-task screen from inside a coroutine.
 * The body never returns the suspended marker, so it runs to completion in one invokeSuspend call.
 */
package com.ixvonix.lib;

import kotlin.Unit;

import android.view.View;

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine that hides the quest guide badge views of
 * {@link TaskFinishedWithRecommendListActivity}.
 */
public final class HideQuestGuideContinuation extends SuspendLambda implements SuspendAction {
    public final TaskFinishedWithRecommendListActivity activity;

    public HideQuestGuideContinuation(TaskFinishedWithRecommendListActivity taskFinishedWithRecommendListActivity, Continuation continuation) {
        // Arity 2 matches the scope and the continuation that invoke receives.
        super(2, continuation);
        this.activity = taskFinishedWithRecommendListActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a new instance bound to the same activity and to the caller's
        // continuation.
        return new HideQuestGuideContinuation(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // invoke builds a fresh copy, runs its body at once with Unit as input, and returns Unit
        // whatever the body returned.
        HideQuestGuideContinuation task = (HideQuestGuideContinuation) create((CoroutineScope) obj, (Continuation) continuation);
        Unit result = Unit.INSTANCE;
        task.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        TaskFinishedWithRecommendListActivity taskFinishedWithRecommendListActivity = this.activity;
        View view = taskFinishedWithRecommendListActivity.badgeQuestGuide;
        if (view != null) {
            // 8 is View.GONE, so the badge also stops taking layout space. The overlay is hidden
            // only when it exists; a null overlay is skipped without error.
            view.setVisibility(8);
            View view2 = taskFinishedWithRecommendListActivity.questGuideOverlay;
            if (view2 != null) {
                view2.setVisibility(8);
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        // A null badge ends in an exception and leaves the overlay unchanged.
        Intrinsics.throwNotInitialized("badgeQuestGuide");
        throw null;
    }
}
