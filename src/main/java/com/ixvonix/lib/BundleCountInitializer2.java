/*
 * Defines a two-argument coroutine lambda that logs an analytics event for a source name. It adds
 * a "count" of zero to the given bundle, or to a new bundle if none was given. create copies the
 * captured source and bundle into a fresh instance. invoke builds that instance and runs its body
 * at once.
 */
package com.ixvonix.lib;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import android.os.Bundle;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class BundleCountInitializer2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String source;
    public final Bundle bundle;

    public BundleCountInitializer2(Continuation continuation, String source, Bundle bundle) {
        super(2, continuation);
        this.source = source;
        this.bundle = bundle;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows any failure passed in through the result before logging anything.
        ResultKt.throwOnFailure(result);
        String dbCallCount = AnalyticsConstants.TAG;
        // A non-null caller bundle is changed in place, so the caller sees the added "count" entry
        // afterwards.
        Bundle newBundle = bundle;
        if (newBundle == null)
            newBundle = new Bundle();
        newBundle.putInt("count", 0);
        AnalyticsLogger.trackEvent(newBundle, source);
        return Unit.INSTANCE;

    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The incoming value is ignored; only the captured source and bundle are carried into the
        // new instance.
        return new BundleCountInitializer2(completion, source, bundle);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        BundleCountInitializer2 lambda = (BundleCountInitializer2) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body runs synchronously and never returns the suspended marker, so Unit is returned
        // directly rather than the body's result.
        lambda.invokeSuspend(unit);
        return unit;
    }
}
