package com.ixvonix.lib;

/**
 * Base that holds a required non-null context for the suspend operations below.
 */
public abstract class ContextTask implements ContextProvider {
    public final Object context;

    public ContextTask(Object obj) {
        RuntimeChecks.checkParameterNotNull(obj, "context");
        this.context = obj;
    }

    public abstract Object awaitResult(ContinuationHandle continuation);

    public abstract Object emitValue(Object obj, ContinuationHandle continuation);

    public abstract Object resumeWith(Object obj, ContinuationHandle continuation);
}
