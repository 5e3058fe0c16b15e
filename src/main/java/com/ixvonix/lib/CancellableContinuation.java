/*
 * Interface for a job-like handle that can be started, cancelled with a cause, awaited through a
 * coroutine Continuation, and asked for its state, parent and children. Completion handlers are
 * registered through two overloads of addCompletionHandler.
 */
package com.ixvonix.lib;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;

public interface CancellableContinuation extends KeyedEntry {

    public static final int DEFAULT_MODE = 0;

    Object awaitCompletion(Continuation continuation);
    Action addCompletionHandler(boolean onCancelling, boolean invokeImmediately, UnaryFunction handler);
    ChildJob2 attachChild(kotlinx.coroutines.ChildJob child);
    CancellationException getCancellationException();
    void cancel(CancellationException cause);
    ObjectIterable getChildren();
    CancellableContinuation getParent();
    boolean isActive();
    Action addCompletionHandler(UnaryFunction handler);
    boolean isCompleted();
    boolean start();
}
