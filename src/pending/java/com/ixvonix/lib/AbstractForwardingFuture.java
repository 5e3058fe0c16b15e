/*
 * Future base whose public methods are final and delegate to FutureBase, except isCancelled, which
 * checks whether the stored value is a CancelledState; subclasses cannot override these entry
 * points.
 */
package com.ixvonix.lib;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class AbstractForwardingFuture extends FutureBase implements ListenerFuture {

  @Override
  public final void addListener(Runnable listener, Executor executor) {
    super.addListener(listener, executor);
  }

  @Override
  public final boolean cancel(boolean mayInterruptIfRunning) {
    return super.cancel(mayInterruptIfRunning);
  }

  @Override
  public final Object get() throws InterruptedException {
    return super.get();
  }

  @Override
  public final Object get(long timeout, TimeUnit unit)
      throws InterruptedException, TimeoutException {
    return super.get(timeout, unit);
  }

  @Override
  public final boolean isCancelled() {
    // Reads the inherited value field directly instead of calling the superclass method.
    return value instanceof CancelledState;
  }

  @Override
  public final boolean isDone() {
    return super.isDone();
  }
}
