/*
 * Holds the state of the service's suspending c call between suspensions: its saved fields, the
 * last result and the label. Each resumption calls c again with null arguments and this object.
 */
package com.moloco.sdk.internal.services.init;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.moloco.sdk.publisher.MediationInfo;

public final class FetchContinuation extends ContinuationImpl {
    public v savedService;
    public MediationInfo mediationInfo;
    public String savedString;
    public Object result;
    public int label;
    public final v service;

    public FetchContinuation(v vVar, Continuation continuation2) {
        super(continuation2);
        this.service = vVar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call as a resumption, so c reuses this object and goes on
        // from the saved label.
        this.label |= Integer.MIN_VALUE;
        return this.service.c(null, null, this);
    }
}
