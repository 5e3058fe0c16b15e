/*
 * Keeps the service's suspending a call alive across suspensions, holding an acm object between
 * steps; each resumption calls a again with null arguments and this object.
 */
package com.moloco.sdk.internal.services.init;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResolveContinuation extends ContinuationImpl {
    public com.moloco.sdk.acm.l acmObject;
    public Object result;
    public int label;
    public final v service;

    public ResolveContinuation(v vVar, Continuation continuation2) {
        super(continuation2);
        this.service = vVar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells a to reuse this object and to continue from its label.
        this.label |= Integer.MIN_VALUE;
        return this.service.a(null, null, this);
    }
}
