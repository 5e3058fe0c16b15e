/*
 * A coroutine body that writes the given count through AnalyticsLogger.putLong under the key
 * "prefPumpkinPropsCount" for the given context. It never suspends, so one call to invokeSuspend
 * finishes it.
 */
package com.ixvonix.lib;

import kotlin.Unit;

import android.content.Context;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class PumpkinPropsSaver extends SuspendLambda implements SuspendAction {

    public final Context context;
    public final long count;

    public PumpkinPropsSaver(Context context, long count, Continuation completion) {
        super(2, completion);
        this.context = context;
        this.count = count;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Each start gets a fresh instance that carries the same context and count.
        return new PumpkinPropsSaver(context, count, completion);
    }

    @Override
    public final Object invoke(Object p1, Object completion) {
        // invoke builds a fresh instance and runs its body directly, then returns Unit whatever
        // the body produced.
        PumpkinPropsSaver saver = (PumpkinPropsSaver) create((CoroutineScope) p1, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        saver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object args) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(args);
        AnalyticsLogger.putLong(this.context, "prefPumpkinPropsCount", this.count);
        return Unit.INSTANCE;
    }
}
