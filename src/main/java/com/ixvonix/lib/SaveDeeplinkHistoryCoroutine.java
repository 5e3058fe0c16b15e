/*
 * A coroutine body that stores the given deeplinks under the preference key prefDeeplinkHistory.
 * invoke builds a fresh instance through create and calls invokeSuspend directly. invokeSuspend
 * always returns Unit rather than the suspended marker, so the write finishes before invoke
 * returns.
 */
package com.ixvonix.lib;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.collections.EmptyList;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SaveDeeplinkHistoryCoroutine extends SuspendLambda implements SuspendAction {
    public final List deeplinks;

    public SaveDeeplinkHistoryCoroutine(List list, Continuation continuation) {
        super(2, continuation);
        this.deeplinks = list;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored and only the deeplinks list is carried over, so each
        // invocation works on a new coroutine instance.
        return new SaveDeeplinkHistoryCoroutine(this.deeplinks, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SaveDeeplinkHistoryCoroutine coroutine = (SaveDeeplinkHistoryCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in is rethrown here, before anything is written.
        ResultUtils.throwOnFailure(result);
        EmptyList empty = EmptyList.INSTANCE;
        // The list is joined with an empty list and turned into a set by CollectionUtils before
        // PreferenceStore saves it under the history key.
        PreferenceStore.put(CollectionUtils.toSet(CollectionUtils.plus((Iterable) this.deeplinks, empty)), "prefDeeplinkHistory");
        return Unit.INSTANCE;
    }
}
