/*
 * Holds the suspended state of AppHelper.load. Resuming stores the result, sets the top bit of
 * label and calls load again with null arguments and this object as the continuation, so load can
 * continue from its saved label.
 */
package com.ixvonix.lib;

import android.content.Context;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContextualContinuationImpl extends ContinuationImpl {
    public Context L$0;
    public String L$1;
    public Object result;
    public int label;
    public final AppHelper this$0;

    public ContextualContinuationImpl(AppHelper appHelper, Continuation continuation2) {
        super(continuation2);
        this.this$0 = appHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resumption rather than a fresh call.
        this.label |= 0x80000000;
        return this.this$0.load(null, null, null, this);
    }
}
