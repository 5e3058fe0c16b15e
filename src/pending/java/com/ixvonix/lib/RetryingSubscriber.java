/*
 * Subscriber that retries on any RetryableException without calling handleError, and otherwise
 * returns whatever the inherited handleError decides.
 */
package com.ixvonix.lib;

import kotlin.coroutines.Continuation;

public final class RetryingSubscriber extends SubscriberBase {
  @Override
  public final boolean shouldRetry(Throwable th) {
    return (th instanceof RetryableException) || handleError(th);
  }

  public RetryingSubscriber(Continuation completion, ExecutionContext context) {
    super(completion, context);
  }
}
