/*
 * Continuation frame that stores the value it is resumed with and then re-enters
 * AppHelpers.awaitFirstValue, passing itself.
 */
package com.ixvonix.lib;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public ResultContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label while keeping its lower bits, before handing control back.
        this.label |= Integer.MIN_VALUE;
        return AppHelpers.awaitFirstValue(null, this);
    }
}
