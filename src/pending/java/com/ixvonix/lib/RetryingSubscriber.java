package com.ixvonix.lib;

public final class RetryingSubscriber extends SubscriberBase {
  @Override
  public final boolean shouldRetry(Throwable th) {
    // RetryableException always triggers a retry. Every other throwable is retried only if
    // handleError returns true.
    return (th instanceof RetryableException) || handleError(th);
  }

  public RetryingSubscriber(Continuation2 completion, ExecutionContext context) {
    super(completion, context);
  }
}
