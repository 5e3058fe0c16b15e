/*
 * Each invoke builds a fresh instance through create, copies the int argument into value, and runs
 * invokeSuspend at once. invokeSuspend never suspends: after rethrowing any failure carried by its
 * result, it returns the comparison boxed as a Boolean.
 */
package com.ixvonix.lib;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

/**
 * Suspend lambda that resolves to whether its int argument is positive.
 */
public final class PositiveCheckCoroutine extends SuspendLambda implements SuspendAction {
    public int value;

    public PositiveCheckCoroutine(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        PositiveCheckCoroutine coroutine = new PositiveCheckCoroutine(2, completion);
        // Each call gets its own instance, so value is never shared between runs.
        coroutine.value = ((Number) value).intValue();
        return coroutine;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int intValue = ((Number) p1).intValue();
        Continuation completion = (Continuation) p2;
        return ((PositiveCheckCoroutine) this.create(Integer.valueOf(intValue), completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Strictly positive: 1 gives true, while 0 and -5 give false.
        return this.value > 0;
    }
}
