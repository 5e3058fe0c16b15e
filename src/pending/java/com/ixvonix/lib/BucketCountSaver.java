package com.ixvonix.lib;

import kotlin.Unit;

/**
 * Saves count under "prefGlobalBucketCount" in the application's prefs and finishes without
 * suspending.
 */
public final class BucketCountSaver extends SuspendLambdaBase implements SuspendAction {
    public final BucketCountViewModel prefs;
    public final int count;

    public BucketCountSaver(BucketCountViewModel bucketCountViewModel, int count, Continuation2 continuation) {
        super(2, continuation);
        this.prefs = bucketCountViewModel;
        this.count = count;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        return new BucketCountSaver(prefs, count, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((BucketCountSaver) create((CoroutineContextHolder) p1, (Continuation2) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);
        // The value written is the count captured when this coroutine was created.
        AnalyticsLogger.putIntPref(prefs.application, count, "prefGlobalBucketCount");
        return Unit.INSTANCE;
    }
}
