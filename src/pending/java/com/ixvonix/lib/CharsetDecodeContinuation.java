/*
 * Coroutine continuation frame that holds a CharsetDecoder, the last result and the resume label.
 * On resume it stores the result, sets the label's sign bit to mark the call as resumed rather
 * than new, and re-enters g.j with itself.
 */
package com.ixvonix.lib;

import java.nio.charset.CharsetDecoder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CharsetDecodeContinuation extends ContinuationImpl {
    public CharsetDecoder decoder;
    public Object result;
    public int label;

    public CharsetDecodeContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return com.facebook.appevents.g.j(null, null, this);
    }
}
