/*
 * Presents a channel as a coroutine job. As a CoroutineBase it has its own cancellation, while
 * each send, receive, iteration and close call is forwarded to delegate. Cancelling the job
 * cancels the delegate too. Normal completion closes the delegate with no cause. In onCancelled
 * the delegate is closed with the failure, and the failure goes on to DelayKt.handleException only
 * when that close returns false and z is false.
 */
package com.ixvonix.lib;

import java.util.concurrent.CancellationException;

public final class CancellableContinuationWrapper extends CoroutineBase implements ChannelScope, ServiceContract {
    public final ServiceContract delegate;

    public CancellableContinuationWrapper(CoroutineContext coroutineContext, ChannelDelegate channelDelegate) {
        super(coroutineContext, true);
        // The field is typed as ServiceContract, but the constructor only accepts a
        // ChannelDelegate.
        this.delegate = channelDelegate;
    }

    @Override
    public final void cancelInternal(CancellationException cancellationException) {
        // The delegate is cancelled first, then this job, so the channel ends before the job's own
        // cancellation runs.
        this.delegate.cancel(cancellationException);
        cancelImpl(cancellationException);
    }

    @Override
    public final void cancel(CancellationException cancellationException) {
        // Once the job is cancelled, further cancel calls do nothing.
        if (isCancelled()) {
            return;
        }
        if (cancellationException == null) {
            // A null cause is replaced by a JobCancelledException that carries this job and its
            // cancellation message.
            cancellationException = new JobCancelledException(cancellationExceptionMessage(), null, this);
        }
        cancelInternal(cancellationException);
    }

    @Override
    public final boolean close(Throwable th) {
        return this.delegate.close(th);
    }

    @Override
    public final void invokeOnClose(MapStringFormatter mapStringFormatter) {
        this.delegate.invokeOnClose(mapStringFormatter);
    }

    @Override
    public final Object receive(ListServicesResponse listServicesResponse) {
        Object e = this.delegate.receive(listServicesResponse);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        return e;
    }

    @Override
    public final Object trySend(Object obj) {
        return this.delegate.trySend(obj);
    }

    @Override
    public final boolean isActive() {
        // Reports the job's own state, not the delegate's, unlike the channel calls around it.
        return super.isActive();
    }

    @Override
    public final ChannelHandlers getOnReceive() {
        return this.delegate.getOnReceive();
    }

    @Override
    public final void onCancelled(Throwable th, boolean z) {
        // If close returns true, or z is true, the failure is not reported any further.
        if (this.delegate.close(th) || z) {
            return;
        }
        DelayKt.handleException(this.context, th);
    }

    @Override
    public final ChannelIteratorImpl iterator() {
        return this.delegate.iterator();
    }

    @Override
    public final Object tryReceive() {
        return this.delegate.tryReceive();
    }

    @Override
    public final Object send(Object obj, SendContinuation sendContinuation) {
        return this.delegate.send(obj, sendContinuation);
    }

    @Override
    public final boolean isClosedForSend() {
        return this.delegate.isClosedForSend();
    }

    @Override
    public final void onCompleted(Object obj) {
        // Normal completion closes the delegate with a null cause.
        this.delegate.close(null);
    }

    @Override
    public final Object receiveCatching(ReceiveContinuation receiveContinuation) {
        return this.delegate.receiveCatching(receiveContinuation);
    }
}
