/*
 * A Kotlin suspend lambda that records that a painting task was unlocked by an ad. invoke builds a
 * fresh instance bound to the given completion, runs invokeSuspend on it at once with Unit, and
 * returns Unit. invokeSuspend rethrows a failed result, then calls EventViewModel.insertUnlockTask
 * with the brief's id and "ad" when the activity's eventRepository is set. When it is not set, the
 * call ends in e62.R0 and a thrown null.
 */
package com.ixvonix.lib;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import com.norsalix.art.activity.CardEventActivity;
import com.norsalix.art.model.PaintingTaskBrief;

public final class UnlockTaskCoroutine extends SuspendLambda implements SuspendAction {
    public final CardEventActivity activity;
    public final PaintingTaskBrief brief;

    public UnlockTaskCoroutine(CardEventActivity cardEventActivity, PaintingTaskBrief paintingTaskBrief, Continuation completion) {
        super(2, completion);
        this.activity = cardEventActivity;
        this.brief = paintingTaskBrief;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new UnlockTaskCoroutine(this.activity, this.brief, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // create ignores the scope value and only carries activity and brief into a new instance
        // tied to the completion.
        UnlockTaskCoroutine unlockTaskCoroutine = (UnlockTaskCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        unlockTaskCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);
        // The check reads eventRepository but passes the name "unlockTaskViewModel" to e62.R0. The
        // insert itself goes through the static EventViewModel method, so the coroutine completes
        // without suspending.
        if (this.activity.eventRepository != null) {
            EventViewModel.insertUnlockTask(this.brief.getId(), "ad");
            return Unit.INSTANCE;
        }
        e62.R0("unlockTaskViewModel");
        throw null;
    }
}
