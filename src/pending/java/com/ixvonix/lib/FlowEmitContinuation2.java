/*
 * Holds the state of a suspended emit call on the collector. On resumption it saves the resumed
 * value and calls emit again with itself, so emit can continue from the stored label.
 */
package com.ixvonix.lib;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.o1 collector;

    public FlowEmitContinuation2(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.o1 collector, Continuation continuation2) {
        super(continuation2);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
