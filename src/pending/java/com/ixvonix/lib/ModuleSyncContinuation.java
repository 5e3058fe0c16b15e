/*
 * Holds the suspension state for ModuleLoader.sync and resumes that call when the awaited result
 * arrives.
 */
package com.ixvonix.lib;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ModuleSyncContinuation extends ContinuationImpl {

    public ModuleLoader loader;

    public ModuleSource source;

    public int label;

    public Object result;

    public final ModuleLoader owner;

    public ModuleSyncContinuation(ModuleLoader outer, Continuation continuation) {
        super(continuation);
        this.owner = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this continuation as a resume before sync is
        // re-entered with a null first argument.
        this.label |= Integer.MIN_VALUE;
        return this.owner.sync(null, this);
    }
}
