/*
 * Iterates over received channel elements in two steps. hasNext claims the next receive slot,
 * suspending the caller when no element is ready, and leaves the element or a closed marker in
 * state; next then returns or throws it. While suspended, continuation holds the caller and this
 * iterator is registered as a waiter in a cell. next must follow hasNext, and each hasNext result
 * can be taken once.
 */
package com.ixvonix.lib;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class ChannelIteratorImpl implements ChannelWaiter {
    /**
     * Set only while hasNext is suspended or about to suspend, and cleared once hasNext delivers a
     * result itself.
     */
    public CancellableContinuationImpl continuation;
    public final BaseChannel channel;
    /**
     * Holds the element found by hasNext, CLOSED after the channel closed, or NO_RECEIVE_RESULT
     * when nothing is pending.
     */
    public Object state;

    public ChannelIteratorImpl(BaseChannel channel) {
        this.channel = channel;
        this.state = ChannelConstants.NO_RECEIVE_RESULT;
    }

    @Override
    public final void invokeOnCancellation(SegmentBase segment, int index) {
        CancellableContinuationImpl continuation = this.continuation;
        if (continuation != null) {
            continuation.invokeOnCancellation(segment, index);
        }
    }

    public final Object hasNext(ContinuationImpl completion) {
        try {
            AtomicReferenceFieldUpdater receiveSegment = BaseChannel.RECEIVE_SEGMENT;
            BaseChannel channel = this.channel;
            ChannelSegment segment = (ChannelSegment) receiveSegment.get(channel);
            Boolean result;
            while (!channel.isClosedForReceive()) {
                // Each pass claims a new index from the shared receivers counter, so a retry never
                // reuses one.
                long index = BaseChannel.RECEIVERS.getAndIncrement(channel);
                long segmentSize = ChannelConstants.SEGMENT_SIZE;
                // The index splits into a segment id and a cell within it: with a segment size of
                // 32, for example, index 70 is cell 6 of segment 2.
                long segmentId = index / segmentSize;
                int cell = (int) (index % segmentSize);
                ChannelSegment current;
                // A segment lookup happens only when the index lies outside the cached segment; a
                // null result makes the loop claim a new index.
                if (segment.id != segmentId) {
                    current = channel.findReceiveSegment(segmentId, segment);
                    if (current == null) {
                        continue;
                    }
                } else {
                    current = segment;
                }
                // No waiter is passed, so SUSPEND is treated as impossible; a cell that would need
                // a waiter reports SUSPEND_NO_WAITER instead.
                Object value = channel.updateCellReceive(current, cell, index, null);
                ChannelSymbol suspend = ChannelConstants.SUSPEND;
                if (value == suspend) {
                    throw new IllegalStateException("unreachable".toString());
                }
                ChannelSymbol failed = ChannelConstants.FAILED;
                // FAILED makes the loop retry with a new index from this segment; the prev link is
                // cleaned only while the index is below the senders count.
                if (value == failed) {
                    if (index < channel.getSendersCount()) {
                        current.cleanPrev();
                    }
                    segment = current;
                    continue;
                }
                // No element is ready, so the caller's continuation is created and stored before
                // the cell is updated again with this iterator as waiter.
                if (value == ChannelConstants.SUSPEND_NO_WAITER) {
                    BaseChannel suspendingChannel = this.channel;
                    CancellableContinuationImpl continuation = ContinuationUtils.getOrCreateCancellableContinuation(
                            Intrinsics.intercepted(completion));
                    suspending: {
                        Object update;
                        try {
                            this.continuation = continuation;
                            update = suspendingChannel.updateCellReceive(current, cell, index, this);
                            // SUSPEND means the waiter is now in the cell; cancellation is hooked
                            // to that cell and the caller stays suspended.
                            if (update == suspend) {
                                invokeOnCancellation(current, cell);
                                break suspending;
                            }
                        } catch (Throwable throwable) {
                            // If registering throws, the claimed continuation is released before
                            // the error propagates.
                            continuation.releaseClaimedContinuation();
                            throw throwable;
                        }
                        CancellationHandler handler = null;
                        CoroutineContext callerFrame = continuation.context;
                        // onUndeliveredElement, if set, is wrapped into the cancellation handler
                        // passed to resume, together with the delivered element.
                        UnaryFunction onUndeliveredElement = suspendingChannel.onUndeliveredElement;
                        try {
                            Boolean hasNext;
                            // A FAILED cell starts a retry loop that claims new indexes, each time
                            // passing this iterator as waiter.
                            if (update == failed) {
                                if (index < suspendingChannel.getSendersCount()) {
                                    current.cleanPrev();
                                }
                                ChannelSegment retrySegment = (ChannelSegment) BaseChannel.RECEIVE_SEGMENT.get(suspendingChannel);
                                ChannelSegment retryCurrent;
                                Object retryValue;
                                while (true) {
                                    // When the channel closes mid-retry, the stored continuation
                                    // is taken and cleared, state becomes CLOSED, and the caller
                                    // resumes with false on a normal close or with the close cause
                                    // as a failure.
                                    if (suspendingChannel.isClosedForReceive()) {
                                        CancellableContinuationImpl waiting = this.continuation;
                                        Intrinsics.checkNotNull(waiting);
                                        this.continuation = null;
                                        this.state = ChannelConstants.CLOSED;
                                        Throwable cause = channel.getCloseCause();
                                        if (cause == null) {
                                            waiting.resumeWith(Boolean.FALSE);
                                            break suspending;
                                        }
                                        waiting.resumeWith(ResultUtils.createFailure(cause));
                                        break suspending;
                                    }
                                    long retryIndex = BaseChannel.RECEIVERS.getAndIncrement(suspendingChannel);
                                    long retrySize = ChannelConstants.SEGMENT_SIZE;
                                    long retryId = retryIndex / retrySize;
                                    int retryCell = (int) (retryIndex % retrySize);
                                    if (retrySegment.id != retryId) {
                                        retryCurrent = suspendingChannel.findReceiveSegment(retryId, retrySegment);
                                        if (retryCurrent == null) {
                                            continue;
                                        }
                                    } else {
                                        retryCurrent = retrySegment;
                                    }
                                    retryValue = suspendingChannel.updateCellReceive(retryCurrent, retryCell, retryIndex, this);
                                    // SUSPEND registers cancellation on the new cell and leaves
                                    // the caller suspended; any value other than FAILED ends the
                                    // retry with an element.
                                    if (retryValue == ChannelConstants.SUSPEND) {
                                        invokeOnCancellation(retryCurrent, retryCell);
                                        break suspending;
                                    }
                                    if (retryValue != ChannelConstants.FAILED) {
                                        break;
                                    }
                                    if (retryIndex < suspendingChannel.getSendersCount()) {
                                        retryCurrent.cleanPrev();
                                    }
                                    retrySegment = retryCurrent;
                                }
                                // A waiter was supplied, so SUSPEND_NO_WAITER cannot be a valid
                                // outcome here.
                                if (retryValue == ChannelConstants.SUSPEND_NO_WAITER) {
                                    throw new IllegalStateException("unexpected".toString());
                                }
                                // An element arrived: the prev link is cleaned, the element is
                                // kept for next, the continuation slot is cleared, and the caller
                                // resumes with true.
                                retryCurrent.cleanPrev();
                                this.state = retryValue;
                                this.continuation = null;
                                hasNext = Boolean.TRUE;
                                if (onUndeliveredElement != null) {
                                    handler = ContinuationUtils.bindCancellation(onUndeliveredElement, retryValue, callerFrame);
                                }
                            } else {
                                current.cleanPrev();
                                this.state = update;
                                this.continuation = null;
                                hasNext = Boolean.TRUE;
                                if (onUndeliveredElement != null) {
                                    handler = ContinuationUtils.bindCancellation(onUndeliveredElement, update, callerFrame);
                                }
                            }
                            continuation.resume(hasNext, handler);
                            break suspending;
                        } catch (Throwable throwable) {
                            continuation.releaseClaimedContinuation();
                            throw throwable;
                        }
                    }
                    // Returns the continuation's result: the suspended marker when the caller must
                    // wait, or the value if it was already resumed above.
                    Object suspended = continuation.getResult();
                    CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                    return suspended;
                }
                // Fast path: an element was ready on the first try, so it is stored and true is
                // returned without suspending.
                current.cleanPrev();
                this.state = value;
                result = Boolean.TRUE;
                return result;
            }
            // The loop ended because the channel is closed for receive: state becomes CLOSED, and
            // a close cause is thrown if present, otherwise false is returned.
            this.state = ChannelConstants.CLOSED;
            Throwable closeCause = channel.getCloseCause();
            if (closeCause != null) {
                int recoveryFlag = StackRecovery.flag;
                throw closeCause;
            }
            result = Boolean.FALSE;
            return result;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public final Object next() {
        try {
            Object value = this.state;
            ChannelSymbol noResult = ChannelConstants.NO_RECEIVE_RESULT;
            // Calling next without a preceding hasNext, or twice in a row, fails here.
            if (value == noResult) {
                throw new IllegalStateException(
                        "`hasNext()` has not been invoked".toString());
            }
            // state is reset before returning, so each hasNext result is consumed exactly once.
            this.state = noResult;
            // After a close, next throws the channel's receive exception instead of returning a
            // value.
            if (value == ChannelConstants.CLOSED) {
                Throwable exception = this.channel.getReceiveException();
                int recoveryFlag = StackRecovery.flag;
                throw exception;
            }
            return value;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
