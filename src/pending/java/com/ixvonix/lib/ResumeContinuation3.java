package com.ixvonix.lib;

public final class ResumeContinuation3 extends ContinuationImpl3 {
    public Object result;
    public int label;
    public final CacheStore outer;

    public ResumeContinuation3(CacheStore cacheStore, Continuation2 continuation) {
        super(continuation);
        this.outer = cacheStore;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this as a resumed call, so load continues from its saved state.
        this.label |= Integer.MIN_VALUE;
        return this.outer.load(null, this);
    }
}
