/*
 * Coroutine continuation for ModuleLoader.load. On resume it stores the result, sets the top bit
 * of state and calls load again with a null first argument and itself.
 */
package com.ixvonix.lib;

import java.nio.ByteBuffer;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation2 extends ContinuationImpl {
    public ModuleLoader owner;
    public ByteBuffer buffer;
    public Object result;
    public int state;
    public final ModuleLoader source;

    public SuspendingContinuation2(ModuleLoader module, Continuation continuation) {
        super(continuation);
        this.source = module;
    }

    @Override // com.ixvonix.lib.ContinuationImpl3
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The lower bits survive, so state 2 becomes -2147483646.
        this.state |= Integer.MIN_VALUE;
        return this.source.load(null, this);
    }
}
