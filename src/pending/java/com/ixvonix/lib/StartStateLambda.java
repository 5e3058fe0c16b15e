/*
 * Suspend lambda that reports whether a PlayerState is anything other than START. invoke builds a
 * fresh instance through create, stores the argument in state and runs it at once, so separate
 * calls never share state. invokeSuspend returns the comparison directly, boxed as a Boolean.
 */
package com.ixvonix.lib;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class StartStateLambda extends SuspendLambda implements Function2 {

    public Object state;

    public StartStateLambda(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Arity 2 matches Function2: the state argument plus the continuation.
        StartStateLambda beatBitReader = new StartStateLambda(2, continuation);
        beatBitReader.state = obj;
        return beatBitReader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PlayerState beatInputStream = (PlayerState) obj;
        return ((StartStateLambda) create(beatInputStream, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        oh3.k0(obj);
        return ((PlayerState) this.state) != PlayerState.START;
    }
}
