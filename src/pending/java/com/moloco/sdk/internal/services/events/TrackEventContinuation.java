package com.moloco.sdk.internal.services.events;

import com.ixvonix.lib.Continuation2;
import com.ixvonix.lib.ContinuationImpl3;

public final class TrackEventContinuation extends ContinuationImpl3 {
    public String savedString;
    public Object result;
    public int label;
    public final c service;

    public TrackEventContinuation(c eventsService, Continuation2 continuation2) {
        super(continuation2);
        this.service = eventsService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.service.b(0L, null, null, this);
    }
}
