/*
 * A two-argument suspend lambda that logs one analytics event. When run, it takes the given
 * bundle, or a fresh one when none was given, sets its "count" entry to 0 and logs it under
 * eventName. create copies the captured name and bundle into a new instance, and invoke builds one
 * and runs it at once with Unit.
 */
package com.ixvonix.lib;

import kotlin.Unit;

import android.os.Bundle;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class BundleCountInitializer extends SuspendLambda implements SuspendAction {
    
    public final String eventName;
    public final Bundle params;

    public BundleCountInitializer(Continuation continuation, String eventName, Bundle params) {
        super(2, continuation);
        this.eventName = eventName;
        this.params = params;
    }

    public Continuation create(Object paramObject, Continuation paramContinuation) {
        return new BundleCountInitializer(paramContinuation, this.eventName, this.params);
    }

    public Object invoke(Object paramObject1, Object paramObject2) {
        return ((BundleCountInitializer) create(paramObject1, (Continuation) paramObject2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object paramObject) {
        ResultUtils.throwIfFailed(paramObject);
        Bundle bundle = this.params;
        if (bundle == null) {
            bundle = new Bundle();
        }
        // The caller's own bundle is changed, not a copy, so any "count" already in it is
        // overwritten with 0.
        bundle.putInt("count", 0);
        AnalyticsLogger.logEventWithParams(bundle, this.eventName);
        return Unit.INSTANCE;
    }
}
