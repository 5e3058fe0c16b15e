/*
 * Keeps one saved string, the resume result and a label for c's b method. On resume it records the
 * result, sets the top bit of label and calls b with 0L, null, null and itself.
 */
package com.moloco.sdk.internal.services.events;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TrackEventContinuation extends ContinuationImpl {
    public String savedString;
    public Object result;
    public int label;
    public final c service;

    public TrackEventContinuation(c eventsService, Continuation continuation2) {
        super(continuation2);
        this.service = eventsService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR keeps the lower bits of label intact while setting the top one.
        this.label |= Integer.MIN_VALUE;
        return this.service.b(0L, null, null, this);
    }
}
