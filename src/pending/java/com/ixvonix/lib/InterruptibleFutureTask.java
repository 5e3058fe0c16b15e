/*
 * Wraps a Callable in a future that can also be run directly as a Runnable and cancelled with
 * interruption. run hands execution to the Task2 runner and then clears it, so a later run does
 * nothing. interruptTask acts only for an interrupting cancellation: it swaps the running thread
 * in the runner's atomic slot for a ThreadOwnerTask owned by the current thread, interrupts, marks
 * the slot DONE and unparks the runner if it had parked. The volatile runner is cleared after both
 * run and interruptTask, so pendingToString describes the task only before then.
 */
package com.ixvonix.lib;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.locks.LockSupport;

public final class InterruptibleFutureTask extends AbstractListenableFuture implements RunnableFuture, FutureMarker {

  public volatile Task2 runner;

  public InterruptibleFutureTask(Callable callable) {
    this.runner = new Task2(this, callable);
  }

  @Override
  public final void addListener(Runnable listener, Executor executor) {
    super.addListener(listener, executor);
  }

  @Override
  public final void interruptTask() {
    Object currentValue = this.value;
    boolean cancelled = currentValue instanceof Cancellation;
    // A cancellation without interruption, or any other state, skips straight to dropping the
    // runner below.
    if (cancelled && ((Cancellation) currentValue).wasInterrupted) {
      Task2 localRunner = this.runner;
      if (localRunner != null) {
        RunnerMarker PARKED = Task2.PARKED;
        RunnerMarker DONE = Task2.DONE;
        Runnable currentRunner = (Runnable) localRunner.get();
        if (currentRunner instanceof Thread) {

          ThreadOwnerTask owner = new ThreadOwnerTask(localRunner);
          ThreadOwnerTask.setOwnerThread(owner, Thread.currentThread());

          // The compare-and-set fails if the slot changed since it was read, for example because
          // the task finished, and then no interrupt is sent.
          if (localRunner.compareAndSet(currentRunner, owner)) {
            try {

              ((Thread) currentRunner).interrupt();
            } finally {
              Runnable previousRunner = (Runnable) localRunner.getAndSet(DONE);

              // If the runner parked itself while the interrupt was underway, it is unparked so it
              // can see the DONE state.
              if (previousRunner == PARKED) {
                LockSupport.unpark((Thread) currentRunner);
              }
            }
          }
        }
      }
    }

    this.runner = null;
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
  public final boolean isCancelled() {
    return this.value instanceof Cancellation;
  }

  @Override
  public final boolean isDone() {
    return super.isDone();
  }

  @Override
  public final String pendingToString() {
    Task2 it = this.runner;
    if (it != null) {
      return "task=[" + it + "]";
    }
    return super.pendingToString();
  }

  @Override
  public final void run() {
    Task2 localRunner = this.runner;
    if (localRunner != null) {
      localRunner.runTask();
    }

    this.runner = null;
  }

  @Override
  public final Object get(long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
    return super.get(timeout, unit);
  }
}
