package com.ixvonix.lib;

import com.norsalix.art.activity.EventStoreActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body run on the main dispatcher when the store's purchase flag changes: with the flag
 * set, the props tiles take their lock state again so a finished purchase shows at once.
 */
public final class EventStorePurchaseResultCoroutine extends SuspendLambda implements SuspendAction {

    public final EventStoreActivity activity;
    public final Boolean isRemove;

    public EventStorePurchaseResultCoroutine(EventStoreActivity activity, Boolean isRemove, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.isRemove = isRemove;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new EventStorePurchaseResultCoroutine(activity, isRemove, completion);
    }

    @Override
    public final Object invoke(Object p1, Object completion) {
        EventStorePurchaseResultCoroutine body = (EventStorePurchaseResultCoroutine) create((CoroutineScope) p1, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        body.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object args) {
        // Rethrows a failure passed in by resume before touching the views.
        ResultUtils.throwOnFailure(args);
        // A null or false flag leaves the tiles as they are.
        if (Boolean.TRUE.equals(this.isRemove)) {
            this.activity.refreshPropsLock();
        }
        return Unit.INSTANCE;
    }
}
