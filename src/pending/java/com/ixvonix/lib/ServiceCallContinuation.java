/*
 * Stores the state of a suspended ServiceClient.execute call for a given client and resumes that
 * call when its result arrives.
 */
package com.ixvonix.lib;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServiceCallContinuation extends ContinuationImpl {

    public ServiceClient savedClient;

    public CallConfig config;

    public CallContext context;

    public CallInput input;

    public CallValue firstValue;

    public CallValue secondValue;

    public CallResult callResult;

    public String text;

    public CallValue thirdValue;

    public boolean flag;

    public Object result;

    public int label;

    public final ServiceClient client;

    public ServiceCallContinuation(ServiceClient client, Continuation continuation) {
        super(continuation);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on label flags a resume, and execute is re-entered with null arguments and
        // this continuation in place of the original parameters.
        this.label |= Integer.MIN_VALUE;
        return ServiceClient.execute(this.client, null, null, null, null, this);
    }
}
