/*
 * Continuation wrapper that keeps a coroutine context and its previous thread-context value in a
 * thread-local. resumeWithState first restores that saved pair, then switches the thread context
 * for the wrapped continuation and resumes it. In a finally block it restores the context, unless
 * a ScopedContinuation found for that context says the restore is not needed. The constructor adds
 * ContextMarker to the context when it is absent.
 */
package com.ixvonix.lib;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class ScopedContinuation extends SubscriberBase {
    public final ThreadLocal threadLocalContext;
    /**
     * Set only by saveThreadContext and never cleared, so it stays true after the first save.
     */
    private volatile boolean threadLocalIsSet;

    public ScopedContinuation(Continuation continuation, CoroutineContext context) {
        super(continuation, context.get(ContextMarker.INSTANCE) == null ? context.plus(ContextMarker.INSTANCE) : context);
        this.threadLocalContext = new ThreadLocal();
        if (!(continuation.getContext().get(OwnerConverter.KEY) instanceof Message2)) {
            // The context is switched and restored at once; the old value is saved so
            // resumeWithState can restore it later.
            Object oldValue = CoroutineLauncher.updateContext(context, null);
            CoroutineLauncher.restoreContext(context, oldValue);
            saveThreadContext(context, oldValue);
        }
    }

    @Override
    public final void resumeWithState(Object obj) {
        if (this.threadLocalIsSet) {
            IndexedBrief indexedBrief = (IndexedBrief) this.threadLocalContext.get();
            if (indexedBrief != null) {
                CoroutineLauncher.restoreContext((CoroutineContext) indexedBrief.first, indexedBrief.second);
            }
            this.threadLocalContext.remove();
        }
        Object result = CrashLogger.toResult(obj);
        Continuation continuation = this.continuation;
        CoroutineContext context = continuation.getContext();
        Object oldValue = CoroutineLauncher.updateContext(context, null);
        ScopedContinuation scoped = oldValue != CoroutineLauncher.NO_ELEMENTS ? CoroutineScopes.findScopedContinuation(continuation, context, oldValue) : null;
        try {
            this.continuation.resumeWith(result);
        } finally {
            if (scoped == null || scoped.clearThreadContext()) {
                CoroutineLauncher.restoreContext(context, oldValue);
            }
        }
    }

    // Returns true when the caller still has to restore the context itself.
    public final boolean clearThreadContext() {
        // False only when a save happened and the thread-local is already empty, as after
        // resumeWithState removed it; with no save at all the result is true.
        boolean z = this.threadLocalIsSet && this.threadLocalContext.get() == null;
        this.threadLocalContext.remove();
        return !z;
    }

    public final void saveThreadContext(CoroutineContext context, Object oldValue) {
        this.threadLocalIsSet = true;
        this.threadLocalContext.set(new IndexedBrief(context, oldValue));
    }
}
