/*
 * Continuation frame for ModuleLoader.load that keeps the loader, a slot for a delegate loader,
 * the last result and the resume label. On resume it records the result, sets the label's sign bit
 * to mark a resumption and re-enters owner.load with itself.
 */
package com.ixvonix.lib;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateMachineContinuation extends ContinuationImpl {
    public ModuleLoader delegate;
    public final ModuleLoader owner;
    public Object result;
    public int label;

    public StateMachineContinuation(ModuleLoader stateMachine, Continuation continuation) {
        super(continuation);
        this.owner = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(0, this);
    }
}
