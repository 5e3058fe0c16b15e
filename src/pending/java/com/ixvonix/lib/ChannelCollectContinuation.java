/*
 * Suspension frame for FlowHelpers.emitAllFromChannel. Its fields keep the upstream, collector,
 * buffer and started flag across suspensions, and invokeSuspend re-enters that function with this
 * frame.
 */
package com.ixvonix.lib;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChannelCollectContinuation extends ContinuationImpl {
    public DeferredValue upstream;
    public Collector collector;
    public ChannelIteratorImpl buffer;
    public boolean started;
    public Object result;
    public int label;

    public ChannelCollectContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The resumed value is stored and the top bit of label is set before re-entering.
        this.label |= 0x80000000;
        return FlowHelpers.emitAllFromChannel(null, null, false, this);
    }
}
