package com.ixvonix.lib;

/**
 * Passes cancellation registration straight through to the wrapped continuation.
 */
public final class ForwardingListener implements SegmentWaiter {
    public final CancellableContinuation2 continuation;

    public ForwardingListener(CancellableContinuation2 cancellableContinuation2) {
        this.continuation = cancellableContinuation2;
    }

    @Override
    public final void invokeOnCancellation(SegmentBase segmentBase, int i) {
        this.continuation.invokeOnCancellation(segmentBase, i);
    }
}
