package com.ixvonix.lib;

public final class SuspendStateMachine extends ContinuationImpl3 {
    public Object result;
    public int label;
    public Accumulator state;
    public BlockFunction owner;
    public SuspendStateMachine(Continuation2 completion) {
        super(completion);
    }
    @Override
    public final Object invokeSuspend(Object result) {
        // Setting the sign bit of label marks resumption before execution re-enters with this
        // continuation.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return CoroutineScopes.runDelayed(0L, null, this);
    }
}
