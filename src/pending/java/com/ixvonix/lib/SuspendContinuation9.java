/*
 * The continuation object for a suspending ModuleLoader.load call, holding the fields its state
 * machine keeps between suspensions.
 */
package com.ixvonix.lib;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation9 extends ContinuationImpl {
    public ModuleLoader holder;
    public int resultIndex;
    public final ModuleLoader result;
    public Object stateFlags;
    public int label;

    public SuspendContinuation9(ModuleLoader moduleLoader, Continuation continuation2) {
        super(continuation2);
        this.result = moduleLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.stateFlags = obj;
        // Setting the sign bit of label lets load tell a resumed call apart from a fresh one; load
        // is then re-entered with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.result.load(0, this);
    }
}
