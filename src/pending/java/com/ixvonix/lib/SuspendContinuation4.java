package com.ixvonix.lib;

public final class SuspendContinuation4 extends ContinuationImpl3 {
    public final SuspendFunction function;
    public int label;
    public Object result;
    public Object savedFirst;
    public Object savedSecond;

    public SuspendContinuation4(SuspendFunction suspendFunction, Continuation2 continuation) {
        super(continuation);
        this.function = suspendFunction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resume, so the function continues from its
        // saved label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.function.execute(null, this);
    }
}
