/*
 * Handles cancellation of a continuation, taking the cause from the parent job. For a reusable
 * continuation it loops with compare-and-set on the dispatched state: a claimed marker is swapped
 * for the cause and the handler returns, an existing Throwable ends it, and any other state is
 * cleared to null before cancelling. Non-reusable continuations are also detached.
 */
package com.ixvonix.lib

class CancelHandler(val job: CancellableContinuation2) : AbstractBaseRecord() {
    override fun invoke(cause: Throwable?) {
        onCancelled(cause)
    }

    override fun onCancelled(cause: Throwable?) {
        val token = parentJob()
        val cause = job.cancellationCauseFor(token)
        if (job.isReusable()) {
            val dispatched = job.delegate as DispatchedCont
            // A claimed reusable continuation keeps the cause instead of being cancelled now
            while (true) {
                val updater = DispatchedCont.stateUpdater
                val state = updater.get(dispatched)
                val claimed = RuntimeSupport.claimedMarker
                if (state == claimed) {
                    if (updater.compareAndSet(dispatched, claimed, cause)) {
                        return
                    }
                    continue
                }
                if (state is Throwable) {
                    return
                }
                if (updater.compareAndSet(dispatched, state, null)) {
                    break
                }
            }
        }
        job.cancel(cause)
        if (!job.isReusable()) {
            job.detachChild()
        }
    }

}
