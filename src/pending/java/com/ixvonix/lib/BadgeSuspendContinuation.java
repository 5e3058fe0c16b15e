package com.ixvonix.lib;

public final class BadgeSuspendContinuation extends ContinuationImpl3 {
    public Object result;
    public int label;
    public Accumulator L$0;
    public ResultCollector L$1;

    public BadgeSuspendContinuation(Continuation2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the continuation as resumed before qb5.q runs again.
        this.label |= Integer.MIN_VALUE;
        return qb5.q(null, this);
    }
}
