/*
 * Runs as a two-argument suspend lambda whose body has no suspension point, so one call of
 * invokeSuspend finishes the work and returns Unit. create makes a fresh copy bound to a new
 * continuation, keeping the same activity and placement. invoke builds that copy and runs it once.
 * The body first checks the incoming result, then records the placement under the source label
 * "ad" through EventViewModel.
 */
package com.ixvonix.lib;

import kotlin.Unit;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Coroutine body that unlocks the given task (its ad was watched) through the activity-scoped
 * UnlockTaskViewModel.
 */
public final class AdViewModelCoroutine extends SuspendLambda implements SuspendAction {
    public final FragmentActivity activity;
    public final String adPlacement;

    public AdViewModelCoroutine(FragmentActivity fragmentActivity, String str, Continuation continuation) {
        // Arity 2 matches invoke's two parameters, the receiver object and the continuation.
        super(2, continuation);
        this.activity = fragmentActivity;
        this.adPlacement = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AdViewModelCoroutine(this.activity, this.adPlacement, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The receiver object goes into create but is not stored, so only the activity and
        // placement carry into the new instance.
        AdViewModelCoroutine coroutine = (AdViewModelCoroutine) create(obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result surfaces here, before any unlock is recorded.
        ResultUtils.throwOnFailure(obj);
        // Gets the UnlockTaskViewModel scoped to the activity, which creates it on first access; the
        // report call is static.
        EventViewModel unlockTaskViewModel = (EventViewModel) new ViewModelProvider(this.activity).get(EventViewModel.class);
        EventViewModel.insertUnlockTask(this.adPlacement, "ad");
        return Unit.INSTANCE;
    }
}
