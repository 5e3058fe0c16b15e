/*
 * Writes a fixed list of deeplinks into preferences as one joined string under
 * "prefDeeplinkHistory". The work runs as a two-argument coroutine body. The list is captured at
 * construction and carried into every copy made by create.
 */
package com.ixvonix.lib;

import kotlin.collections.EmptyList;

import kotlin.Unit;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class DeeplinkHistorySaver extends SuspendLambda implements SuspendAction {
    public final List deeplinks;

    public DeeplinkHistorySaver(List list, Continuation continuation2) {
        super(2, continuation2);
        this.deeplinks = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new DeeplinkHistorySaver(this.deeplinks, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh copy and runs its body directly. The result of invokeSuspend
        // is ignored and Unit is returned.
        DeeplinkHistorySaver saver = (DeeplinkHistorySaver) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        saver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The body never suspends, so this marker is never returned.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        EmptyList collectionConstant = EmptyList.INSTANCE;
        // The list is combined with an empty list before joining, so the stored text holds just
        // the captured deeplinks.
        PreferenceStore.put(CollectionJoinUtil.join(CollectionJoinUtil.combine((Iterable) this.deeplinks, collectionConstant)), "prefDeeplinkHistory");
        return Unit.INSTANCE;
    }
}
