/*
 * Future whose result can be set once from outside: directly with complete, as a failure through
 * setException, or by following another ListenableFuture with setFuture. complete and setFuture
 * claim the value slot only by compare-and-set from null, so the first to succeed wins and a later
 * call returns false.
 */
package com.ixvonix.lib;

public final class SettableFuture extends AbstractForwardingFuture {
    @Override // com.ixvonix.lib.AbstractForwardingFuture
    public final boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }

    public final boolean complete(Object obj) {
        // A null result is stored as the NULL sentinel, so an empty slot keeps meaning not yet
        // set.
        if (obj == null) {
            obj = BaseFuture.NULL;
        }
        if (!BaseFuture.ATOMIC_HELPER.casValue(this, null, obj)) {
            return false;
        }
        BaseFuture.completeFuture(this, false);
        return true;
    }

    public final boolean setFuture(ListenableFuture listenableFuture) {
        listenableFuture.getClass();
        Object obj = this.value;
        if (obj == null) {
            // A source that has already finished is copied in at once, with no listener
            // registered.
            if (listenableFuture.isDone()) {
                if (!BaseFuture.ATOMIC_HELPER.casValue(this, null, BaseFuture.getFutureValue(listenableFuture))) {
                    return false;
                }
                BaseFuture.completeFuture(this, false);
                return true;
            }
            // Otherwise the slot holds a CompletionRunnable while the source runs; this blocks
            // other setters and is registered on the source to finish the copy.
            CompletionRunnable completionRunnable = new CompletionRunnable(this, listenableFuture);
            if (BaseFuture.ATOMIC_HELPER.casValue(this, null, completionRunnable)) {
                try {
                    listenableFuture.addListener(completionRunnable, DirectExecutor.INSTANCE);
                } catch (Throwable throwable) {
                    FailureResult failure;
                    try {
                        failure = new FailureResult(throwable);
                    } catch (Exception | Error unused) {
                        // If even wrapping the throwable throws, the shared FAILURE value is
                        // stored instead.
                        failure = FailureResult.FAILURE;
                    }
                    BaseFuture.ATOMIC_HELPER.casValue(this, completionRunnable, failure);
                }
                // Returns true even when registration failed, because this call did claim the
                // slot.
                return true;
            }
            // Losing the race means another setter got there first, so the slot is re-read to see
            // what it now holds.
            obj = this.value;
        }
        // If this future was cancelled, the source is cancelled too, carrying over whether
        // interruption was requested.
        if (obj instanceof Cancellation) {
            listenableFuture.cancel(((Cancellation) obj).wasInterrupted);
        }
        return false;
    }
}
