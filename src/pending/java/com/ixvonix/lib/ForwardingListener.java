/*
 * Adapts a kotlinx CancellableContinuationImpl to the SegmentWaiter interface, delegating
 * cancellation registration to it.
 */
package com.ixvonix.lib;

import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * Passes cancellation registration straight through to the wrapped continuation.
 */
public final class ForwardingListener implements SegmentWaiter {
    public final CancellableContinuationImpl continuation;

    public ForwardingListener(CancellableContinuationImpl cancellableContinuation2) {
        this.continuation = cancellableContinuation2;
    }

    @Override
    public final void invokeOnCancellation(SegmentBase segmentBase, int i) {
        // Segment and index pass through unchanged, so the continuation alone tracks which slot to
        // act on when cancelled.
        this.continuation.invokeOnCancellation(segmentBase, i);
    }
}
