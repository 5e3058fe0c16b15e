/*
 * Runs as a two-argument coroutine body that records an "ad" unlock task for the given placement
 * through EventViewModel and finishes on its first run without suspending. create copies the
 * activity and placement into a fresh instance bound to the given continuation; invoke chains
 * create and invokeSuspend with Unit.
 */
package com.ixvonix.lib;

import kotlin.Unit;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class AdOpenerCoroutine extends SuspendLambda implements SuspendAction {
    public final FragmentActivity activity;
    public final String placement;

    public AdOpenerCoroutine(FragmentActivity fragmentActivity, String str, Continuation continuation2) {
        // Arity 2 matches invoke's pair of scope and continuation; the continuation passed here is
        // the one this body completes into.
        super(2, continuation2);
        this.activity = fragmentActivity;
        this.placement = str;
    }

    public final Continuation create(Object obj, Continuation continuation2) {
        return new AdOpenerCoroutine(this.activity, this.placement, continuation2);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((AdOpenerCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        // Obtains (creating if needed) the activity-scoped EventViewModel.
        new ViewModelProvider(this.activity).get(EventViewModel.class);
        // The call is static, so the placement goes through unchanged alongside the literal "ad",
        // and nothing here waits or suspends.
        EventViewModel.insertUnlockTask(this.placement, "ad");
        return Unit.INSTANCE;
    }
}
