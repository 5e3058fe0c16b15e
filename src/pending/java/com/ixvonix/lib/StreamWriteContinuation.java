/*
 * Holds the paused state of StreamCopier.copy so a suspended copy can resume: invokeSuspend stores
 * the delivered result, marks the label and re-enters copy with this object.
 */
package com.ixvonix.lib;

import java.io.IOException;
import java.io.OutputStream;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StreamWriteContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public OutputStream output;

    public StreamWriteContinuation(Continuation $completion) {
        super($completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return StreamCopier.copy(null, null, this);
    }
}
