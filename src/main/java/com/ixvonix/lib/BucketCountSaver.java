/*
 * Coroutine body that saves a bucket count into the integer preference prefGlobalBucketCount,
 * using the view model's application as the context. create copies the captured view model and
 * count into a fresh instance bound to a new continuation. invoke builds that instance and runs
 * invokeSuspend once with Unit.
 */
package com.ixvonix.lib;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class BucketCountSaver extends SuspendLambda implements SuspendAction {
    public final BucketCountViewModel prefs;
    public final int count;

    public BucketCountSaver(BucketCountViewModel bucketCountViewModel, int count, Continuation continuation) {
        super(2, continuation);
        this.prefs = bucketCountViewModel;
        this.count = count;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new BucketCountSaver(prefs, count, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((BucketCountSaver) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure. There is no suspension point, so
        // the body runs straight through and returns Unit.
        ResultUtils.throwOnFailure(result);
        AnalyticsLogger.putIntPref(prefs.application, count, "prefGlobalBucketCount");
        return Unit.INSTANCE;
    }
}
