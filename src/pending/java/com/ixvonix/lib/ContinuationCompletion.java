/*
 * Ties a continuation's completion to its owning ReusableCancellableContinuation. The constructor
 * registers this object as a completion handler and keeps the returned Action only if the
 * continuation is still active. When invoked with the cause, it clears the owner's handler slot if
 * the slot still refers to this object and runs the stored Action once through dispose. If the
 * cause is not null, it then cancels the continuation through the owner.
 */
package com.ixvonix.lib;

import kotlin.Unit;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ContinuationCompletion implements UnaryFunction {
    public final ReusableCancellableContinuation owner;
    public final CancellableContinuation continuation;

    public Action handle;

    public ContinuationCompletion(ReusableCancellableContinuation reusableCancellableContinuation, CancellableContinuation cancellableContinuation) {
        this.owner = reusableCancellableContinuation;
        this.continuation = cancellableContinuation;
        Action execute = CrashLogger.invokeOnCompletion(cancellableContinuation, true, this, 2);

        // If the continuation has already finished, handle stays null and dispose has nothing to
        // run.
        if (cancellableContinuation.isActive()) {
            this.handle = execute;
        }
    }

    public final void dispose() {
        Action currentHandle = this.handle;

        if (currentHandle != null) {
            // handle is cleared before execute, so a second dispose call does not run the Action
            // again.
            this.handle = null;
            currentHandle.execute();
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable cause = (Throwable) obj;

        ReusableCancellableContinuation reusableCancellableContinuation = this.owner;
        reusableCancellableContinuation.getClass();

        // clear the owner's handler slot while it still points at this instance
        AtomicReferenceFieldUpdater updater;
        // The loop ends once the swap succeeds or the slot holds some other handler; a failed swap
        // with this object still stored is retried.
        do {
            updater = ReusableCancellableContinuation.handlerUpdater;
        } while (!updater.compareAndSet(reusableCancellableContinuation, this, null)
                && updater.get(reusableCancellableContinuation) == this);
        dispose();

        if (cause != null) {
            ReusableCancellableContinuation.cancelContinuation(reusableCancellableContinuation, this.continuation, cause);
        }
        return Unit.INSTANCE;
    }
}
