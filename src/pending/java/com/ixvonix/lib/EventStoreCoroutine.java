/*
 * A two-argument coroutine body that has the EventStoreActivity refresh its events, shaped like
 * PaintingTaskCoroutine: create binds a fresh copy to the same activity, and invoke runs the body
 * at once.
 */
package com.ixvonix.lib;

import kotlinx.coroutines.CoroutineScope;

import com.norsalix.art.activity.EventStoreActivity;
import kotlin.coroutines.Continuation;

public final class EventStoreCoroutine extends sq4 implements gn1 {

    public final EventStoreActivity activity;

    public EventStoreCoroutine(EventStoreActivity eventStoreActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = eventStoreActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new EventStoreCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        EventStoreCoroutine coroutine = (EventStoreCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        b95 unit = b95.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ah0 suspended = ah0.COROUTINE_SUSPENDED;
        oh3.k0(result);
        int requestCode = EventStoreActivity.requestCode;
        // The body has no suspension point, so refreshEvents runs inside the same call that starts
        // the coroutine.
        this.activity.refreshEvents();
        return b95.a;
    }
}
