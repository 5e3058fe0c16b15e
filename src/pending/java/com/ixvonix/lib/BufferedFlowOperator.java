/*
 * Channel-flow operator over an upstream Flow. Collecting it simply collects the upstream, and
 * create builds a new operator over the same flow with a different context, capacity and overflow
 * policy.
 */
package com.ixvonix.lib;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

public final class BufferedFlowOperator extends ChannelFlowOperatorBase {
    // Bits of i2 select the default for capacity, context and overflow.
    public BufferedFlowOperator(Flow flow, AbstractBaseHolder abstractBaseHolder, int i, ov bufferOverflow, int i2) {
        // Example: i2 = 6 sets bits 4 and 2, giving capacity -3 and context b31.b while keeping
        // the passed overflow; bit 8 alone swaps only the overflow for SUSPEND.
        super((i2 & 4) != 0 ? -3 : i, (i2 & 2) != 0 ? b31.b : abstractBaseHolder, (i2 & 8) != 0 ? ov.SUSPEND : bufferOverflow, flow);
    }

    @Override
    public final ChannelFlowBase create(og0 coroutineContext, int i, ov bufferOverflow) {
        return new BufferedFlowOperator(i, coroutineContext, bufferOverflow, flow);
    }

    @Override
    public final Flow getChannel() {
        return flow;
    }

    @Override
    public final Object flowCollect(FlowCollector flowCollector, Continuation continuation) {
        Object collect = flow.collect(flowCollector, continuation);
        // When the upstream collect suspends, the suspension marker is passed back unchanged so
        // the caller can resume later; otherwise completion is reported as Unit.
        if (collect == ah0.COROUTINE_SUSPENDED) {
            return collect;
        }
        return Unit.INSTANCE;
    }

    public BufferedFlowOperator(int i, og0 coroutineContext, ov bufferOverflow, Flow flow) {
        super(i, coroutineContext, bufferOverflow, flow);
    }
}
