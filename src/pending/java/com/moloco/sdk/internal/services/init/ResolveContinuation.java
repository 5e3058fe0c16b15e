package com.moloco.sdk.internal.services.init;

import com.ixvonix.lib.Continuation2;
import com.ixvonix.lib.ContinuationImpl3;

public final class ResolveContinuation extends ContinuationImpl3 {
    public com.moloco.sdk.acm.l acmObject;
    public Object result;
    public int label;
    public final v service;

    public ResolveContinuation(v vVar, Continuation2 continuation2) {
        super(continuation2);
        this.service = vVar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.service.a(null, null, this);
    }
}
