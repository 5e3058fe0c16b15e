/*
 * Coroutine state object for WidgetViewModel.load: invokeSuspend saves the resumed result, sets
 * the sign bit of label and calls load again with a null argument and this continuation to resume
 * it.
 */
package com.ixvonix.lib;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final WidgetViewModel this$0;

    public SuspendContinuation(WidgetViewModel self, Continuation completion) {
        super(completion);
        this.this$0 = self;
    }

    @Override
    public final Object invokeSuspend(Object r) {
        Object result = r;
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.load(null, this);
    }
}
