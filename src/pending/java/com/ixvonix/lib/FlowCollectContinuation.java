/*
 * Holds the state for a suspended collect on MultiCallback: the resumed result, the label, and the
 * element and iterator of the loop in progress.
 */
package com.ixvonix.lib;

import java.util.Iterator;
import kotlin.coroutines.Continuation;

public final class FlowCollectContinuation extends SuspendContinuation {
    public Object result;
    public int label;
    public FlowElement element;
    public Iterator iterator;
    public final MultiCallback flow;

    public FlowCollectContinuation(MultiCallback multiCallback, Continuation continuation) {
        super(continuation);
        this.flow = multiCallback;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Sets the top bit of label, then re-enters collect with a null first argument and this
        // object, which carries the saved state.
        return this.flow.collect(null, this);
    }
}
