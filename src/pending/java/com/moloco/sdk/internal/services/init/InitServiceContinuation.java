/*
 * Keeps the paused state of h's a method: a saved service and object, plus acm, service-info,
 * app-info and mediation values. On resume it records the result, sets the top bit of label and
 * calls a with null, null and itself.
 */
package com.moloco.sdk.internal.services.init;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.moloco.sdk.internal.services.g0;
import com.moloco.sdk.publisher.MediationInfo;

public final class InitServiceContinuation extends ContinuationImpl {
    public h savedService;
    public Object savedObject;
    public com.moloco.sdk.acm.l acmObject;
    public g0 serviceInfo;
    public com.moloco.sdk.internal.services.v appInfo;
    public MediationInfo mediationInfo;
    /**
     * Fixed at construction, while every other field is public and mutable.
     */
    public final h service;
    public Object result;
    public int label;

    public InitServiceContinuation(h hVar, Continuation continuation2) {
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
