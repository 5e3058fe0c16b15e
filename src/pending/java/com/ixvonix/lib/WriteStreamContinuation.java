/*
 * Coroutine state object for the stream-copy suspend function. Its fields hold the buffer, counts,
 * limit, position, source and output stream between suspensions, and invokeSuspend stores the
 * result, sets the sign bit of label and re-enters copyStream with this continuation.
 */
package com.ixvonix.lib;

import java.io.IOException;
import java.io.OutputStream;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WriteStreamContinuation extends ContinuationImpl {
    public byte[] buffer;
    public long count;
    public long limit;
    public int label;
    public long position;
    public Object result;
    public DefaultsHolder source;
    public OutputStream output;

    public WriteStreamContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) throws IOException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return RuntimeChecks.copyStream(null, null, 0L, this);
    }
}
