package com.ixvonix.lib;

import java.nio.charset.CharsetDecoder;

/**
 * Continuation holding the decoder and progress of a suspended decode call.
 */
public final class CharsetDecodeContinuation extends ContinuationImpl3 {
    public CharsetDecoder decoder;
    public Object result;
    public int label;

    public CharsetDecodeContinuation(Continuation2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resume so the callee reuses this frame.
        this.label |= Integer.MIN_VALUE;
        return com.facebook.appevents.g.j(null, null, this);
    }
}
