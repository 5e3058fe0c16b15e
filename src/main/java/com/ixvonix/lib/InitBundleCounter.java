/*
 * Coroutine body that logs an analytics event under the given label with a count parameter set to
 * 0. create copies the label and bundle into a fresh instance. invoke builds that instance and
 * runs its invokeSuspend at once. invokeSuspend prepares the bundle and logs it.
 */
package com.ixvonix.lib;

import kotlin.Unit;

import android.os.Bundle;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class InitBundleCounter extends SuspendLambda implements SuspendAction {
    public final Bundle args;
    public final String label;

    /**
     * Arity 2 matches invoke, which receives a scope and a continuation.
     */
    public InitBundleCounter(Continuation continuation2, String str, Bundle bundle) {
        super(2, continuation2);
        this.label = str;
        this.args = bundle;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new InitBundleCounter(continuation2, this.label, this.args);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        InitBundleCounter initBundleCounter = (InitBundleCounter) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so invoke returns Unit directly after it runs.
        initBundleCounter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        String str = AnalyticsConstants.TAG;
        Bundle bundle = this.args;
        // A null bundle is replaced by a fresh empty one. A supplied bundle is changed in place,
        // and any existing "count" value is overwritten with 0.
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putInt("count", 0);
        AnalyticsLogger.logEventWithParams(bundle, this.label);
        return Unit.INSTANCE;
    }
}
