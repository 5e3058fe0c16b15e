/*
 * A continuation for ModuleLoader.read. Its fields carry a loader, buffer, offset, length, the
 * result and a label across a suspension, and invokeSuspend feeds a resumed result back into read.
 */
package com.ixvonix.lib;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper extends ContinuationImpl {
    public ModuleLoader savedLoader;
    public byte[] savedBuffer;
    public int savedOffset;
    public int savedLength;
    public Object result;
    public int label;
    public final ModuleLoader loader;

    public ContinuationWrapper(ModuleLoader moduleLoader, Continuation continuation2) {
        super(continuation2);
        this.loader = moduleLoader;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Marks this continuation as resumed before re-entering the suspending call.
        this.label |= Integer.MIN_VALUE;
        // read is re-entered with null, 0, 0 and this continuation.
        return this.loader.read(null, 0, 0, this);
    }
}
