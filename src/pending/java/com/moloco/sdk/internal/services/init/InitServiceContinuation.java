package com.moloco.sdk.internal.services.init;

import com.ixvonix.lib.Continuation2;
import com.ixvonix.lib.ContinuationImpl3;
import com.moloco.sdk.internal.services.g0;
import com.moloco.sdk.publisher.MediationInfo;

public final class InitServiceContinuation extends ContinuationImpl3 {
    public h savedService;
    public Object savedObject;
    public com.moloco.sdk.acm.l acmObject;
    public g0 serviceInfo;
    public com.moloco.sdk.internal.services.v appInfo;
    public MediationInfo mediationInfo;
    public final h service;
    public Object result;
    public int label;

    public InitServiceContinuation(h hVar, Continuation2 continuation2) {
        super(continuation2);
        this.service = hVar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.service.a(null, null, this);
    }
}
