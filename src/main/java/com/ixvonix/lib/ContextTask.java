/*
 * Abstract base that holds a non-null context object for its subclasses and declares three
 * operations, each taking a Kotlin Continuation, for them to implement.
 */
package com.ixvonix.lib;

import kotlin.coroutines.Continuation;

public abstract class ContextTask implements ContextProvider {
    public final Object context;

    public ContextTask(Object obj) {
        RuntimeChecks.checkParameterNotNull(obj, "context");
        this.context = obj;
    }

    public abstract Object awaitResult(Continuation continuation);

    public abstract Object emitValue(Object obj, Continuation continuation);

    public abstract Object resumeWith(Object obj, Continuation continuation);
}
