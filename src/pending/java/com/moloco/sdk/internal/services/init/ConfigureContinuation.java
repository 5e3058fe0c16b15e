package com.moloco.sdk.internal.services.init;

import com.ixvonix.lib.Accumulator;
import com.ixvonix.lib.Continuation2;
import com.ixvonix.lib.ContinuationImpl3;

public final class ConfigureContinuation extends ContinuationImpl3 {
    public Object firstSaved;
    public Object secondSaved;
    public Object thirdSaved;
    public Accumulator firstAccumulator;
    public Accumulator secondAccumulator;
    public boolean savedFlag;
    public int firstInt;
    public int secondInt;
    public int thirdInt;
    public Object result;
    public int label;
    public final v service;

    public ConfigureContinuation(v vVar, Continuation2 continuation2) {
        super(continuation2);
        this.service = vVar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.service.b(null, null, false, this);
    }
}
