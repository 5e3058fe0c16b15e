/*
 * Wraps a single call to Analytics.sync as a two-argument coroutine body, carrying a context, a
 * name and a success listener into it.
 */
package com.ixvonix.lib;

import kotlin.Lazy;

import kotlin.Unit;

import android.content.Context;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchCoroutine extends SuspendLambda implements SuspendAction {

    public final Context context;

    public final String name;

    public final SuccessListener remoteConfig;

    public LaunchCoroutine(Context context, String str, SuccessListener successListener, Continuation continuation2) {
        super(2, continuation2);
        this.context = context;
        this.name = str;
        this.remoteConfig = successListener;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Each start gets a fresh instance bound to the new continuation, copying the captured
        // context, name and listener.
        return new LaunchCoroutine(this.context, this.name, this.remoteConfig, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LaunchCoroutine launchCoroutine = (LaunchCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Runs the body directly and returns Unit; the body finishes without suspending, so the
        // suspended marker is never returned.
        launchCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        Lazy lazyValue2 = Analytics.syncStateHolder;
        Context context = this.context;
        String name = this.name;
        // Hands the captured context, listener and name to Analytics.sync with the fixed flags
        // true and false.
        Analytics.sync(context, this.remoteConfig, name, true, false);
        return Unit.INSTANCE;
    }
}
