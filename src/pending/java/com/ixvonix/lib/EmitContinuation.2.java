/*
 * Continuation that resumes FlowCollectorWrapper.emit after it suspends, storing the resumed
 * result first.
 */
package com.ixvonix.lib;

public final class EmitContinuation extends SuspendContinuation {
    public Object result;
    public int label;
    public final FlowCollectorWrapper flow;

    public EmitContinuation(FlowCollectorWrapper collector, CoroutineContinuation completion) {
        super(completion);
        this.flow = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label tells emit that it is being resumed with this continuation rather
        // than called anew.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
