/*
 * Keeps the local state of c's a method across suspension: an app event, a saved service, three s2
 * values and a saved time. On resume, invokeSuspend stores the result, sets the top bit of label
 * and calls a again with 0L, null and this object.
 */
package com.moloco.sdk.internal.services.events;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.moloco.sdk.s2;

public final class SendEventsContinuation extends ContinuationImpl {
    public com.facebook.appevents.g appEvent;
    public c savedService;
    public Object result;
    public int label;
    public final c service;
    public s2 firstValue;
    public s2 secondValue;
    public s2 thirdValue;
    public long savedTime;

    public SendEventsContinuation(c eventsService, Continuation continuation2) {
        super(continuation2);
        this.service = eventsService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing with Integer.MIN_VALUE sets only the top bit and keeps the lower bits; for
        // example, label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.service.a(0L, null, this);
    }
}
