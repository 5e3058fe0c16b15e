/*
 * Runnable with two modes, chosen by constructor: state 0 just runs a wrapped task, and any other
 * state drains the executor's shared work queue one task at a time. Queue access and
 * workerRunningState updates happen under the workQueue lock. The tasks themselves run outside it.
 */
package com.ixvonix.lib;

import java.util.logging.Level;

public final class SequentialWorker implements Runnable {
  public int state;
  public final SequentialExecutor executor;
  public Runnable task;

  public SequentialWorker(SequentialExecutor sequentialExecutor, Runnable runnable) {
    this.state = 0;
    this.executor = sequentialExecutor;
    this.task = runnable;
  }

  public final void drainQueue() {
    boolean started = false;
    boolean zInterrupted = false;
    try {
      while (true) {
        synchronized (this.executor.workQueue) {
          if (!started) {
            SequentialExecutor sequentialExecutor = this.executor;
            // A workerRunningState of 4 makes this worker return at once; otherwise it claims the
            // queue by setting 4 and adding one to the run count, only on the first pass.
            if (sequentialExecutor.workerRunningState == 4) {
              return;
            }
            sequentialExecutor.workerRunCount += 1L;
            sequentialExecutor.workerRunningState = 4;
            started = true;
          }
          // The polled task is kept in this.task so toString can report it while it runs. An empty
          // queue resets the state to 1 within the same lock hold as the poll.
          if ((this.task = (Runnable) this.executor.workQueue.poll()) == null) {
            this.executor.workerRunningState = 1;
            return;
          }
        }
        // Each task starts with the interrupt flag cleared, so an interrupt does not carry over
        // from one task to the next; any flag seen is restored on the thread when draining ends.
        zInterrupted |= Thread.interrupted();
        try {
          this.task.run();
        } catch (RuntimeException e) {
          // A RuntimeException from a task is logged at SEVERE and draining continues, while
          // Errors propagate out of the loop.
          SequentialExecutor.log.log(Level.SEVERE, "Exception while executing runnable " + this.task, e);
        } finally {
          this.task = null;
        }
      }
    } finally {
      if (zInterrupted) {
        Thread.currentThread().interrupt();
      }
    }
  }

  @Override
  public final void run() {
    switch (this.state) {
      case 0:
        this.task.run();
        return;
      default:
        try {
          drainQueue();
          return;
        } catch (Error e) {
          synchronized (this.executor.workQueue) {
            this.executor.workerRunningState = 1;
          }
          throw e;
        }
    }
  }

  @Override
  public final String toString() {
    switch (this.state) {
      case 0:
        return this.task.toString();
      default:
        Runnable runnable = this.task;
        return runnable != null ? "SequentialExecutorWorker{running=" + runnable + "}"
                : "SequentialExecutorWorker{state=" + StringBuilderUtil.stateName(this.executor.workerRunningState) + "}";
    }
  }

  /**
   * Builds a draining worker with no initial task; the marker argument of the next constructor is
   * ignored.
   */
  public SequentialWorker(SequentialExecutor sequentialExecutor) {
    this.state = 1;
    this.executor = sequentialExecutor;
  }

  public SequentialWorker(SequentialExecutor sequentialExecutor, int marker) {
    this(sequentialExecutor);
  }
}
