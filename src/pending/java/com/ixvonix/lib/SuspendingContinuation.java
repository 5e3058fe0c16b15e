/*
 * Continuation frame for a suspended ModuleLoader.read call; resuming it stores the result and
 * re-enters read with this same frame.
 */
package com.ixvonix.lib;

import java.io.EOFException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public int flags;
    public final ModuleLoader host;

    public ModuleLoader receiver;
    public UnaryFunction continuation;

    public SuspendingContinuation(ModuleLoader host, Continuation completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object result) throws EOFException {
        this.result = result;
        // The sign bit of flags is set on each resume before read sees this frame again; all other
        // bits are kept.
        this.flags |= Integer.MIN_VALUE;
        return this.host.read(0, null, this);
    }

}
