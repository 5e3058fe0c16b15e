/*
 * Coroutine body that replaces the target ConfigListener's items with a new empty ArrayList. It
 * never suspends, so it finishes within its first invokeSuspend call.
 */
package com.ixvonix.lib;

import kotlin.Unit;

import java.util.ArrayList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class ListInitCoroutine extends SuspendLambda implements SuspendAction {
    public final ConfigListener target;

    public ListInitCoroutine(Continuation continuation2, ConfigListener configListener) {
        super(2, continuation2);
        this.target = configListener;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ListInitCoroutine(continuation2, this.target);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ListInitCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before items is touched.
        ResultUtils.throwOnFailure(obj);
        this.target.items = new ArrayList();
        return Unit.INSTANCE;
    }
}
