package com.ixvonix.lib;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.norsalix.art.activity.EventStoreActivity;

/**
 * Coroutine body run on the main thread once the in-app unlimited props pack was bought: the props tiles take the
 * lock state from the unlimited-props preference, which the caller has just set.
 */
public final class EventStoreInAppUnlimitedPropsCoroutine extends SuspendLambda implements SuspendAction {
    public final EventStoreActivity activity;

    public EventStoreInAppUnlimitedPropsCoroutine(EventStoreActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new EventStoreInAppUnlimitedPropsCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((EventStoreInAppUnlimitedPropsCoroutine) this.create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);
        this.activity.refreshPropsLock();
        return Unit.INSTANCE;
    }
}
