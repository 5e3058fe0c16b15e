package com.moloco.sdk.internal.services.events;

import com.ixvonix.lib.Continuation2;
import com.ixvonix.lib.ContinuationImpl3;
import com.moloco.sdk.s2;

public final class SendEventsContinuation extends ContinuationImpl3 {
    public com.facebook.appevents.g appEvent;
    public c savedService;
    public Object result;
    public int label;
    public final c service;
    public s2 firstValue;
    public s2 secondValue;
    public s2 thirdValue;
    public long savedTime;

    public SendEventsContinuation(c eventsService, Continuation2 continuation2) {
        super(continuation2);
        this.service = eventsService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.service.a(0L, null, this);
    }
}
