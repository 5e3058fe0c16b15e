/*
 * Coroutine body that reports the chosen global bucket count as the analytics event
 * prefGlobalBucketCount, using the view model's application. The view model and count are captured
 * at construction. create copies them into a new instance for each continuation, and invoke runs
 * that copy immediately. It never suspends, and a failed incoming result is rethrown before
 * logging.
 */
package com.ixvonix.lib;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class PrefBucketCountCoroutine extends SuspendLambda implements SuspendAction {
    public final BucketCountViewModel viewModel;
    public final int bucketCount;

    public PrefBucketCountCoroutine(BucketCountViewModel viewModel, int i, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.bucketCount = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PrefBucketCountCoroutine(this.viewModel, this.bucketCount, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PrefBucketCountCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        AnalyticsLogger.logEvent(this.viewModel.application, this.bucketCount, "prefGlobalBucketCount");
        return Unit.INSTANCE;
    }
}
