/*
 * Keeps the state of a suspended ModuleLoader.loadModule call. invokeSuspend records the resumed
 * value, sets the top bit of label and calls loadModule again with 0 and this continuation.
 */
package com.ixvonix.lib;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChannelContinuation extends ContinuationImpl {
    public ModuleLoader channel;
    public ModuleConfig buffer;
    public SerializableLong waiter;
    public Object result;
    public int label;
    /**
     * The loader to re-enter; it is fixed at construction.
     */
    public final ModuleLoader owner;
    public ReceiverHolder receiver;
    public SenderHolder sender;

    public ChannelContinuation(ModuleLoader moduleLoader, Continuation continuation) {
        super(continuation);
        this.owner = moduleLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadModule(0L, this);
    }
}
