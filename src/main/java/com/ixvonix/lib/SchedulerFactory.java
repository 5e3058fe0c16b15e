package com.ixvonix.lib;

import java.util.Objects;

public abstract class SchedulerFactory {
  public static final Scheduler scheduler;
  public static Scheduler getScheduler() {
    return (Scheduler) Objects.requireNonNull(scheduler, "scheduler == null");
  }
  static {
    // Built once at class load; a null or throwing callable fails class initialisation instead of
    // leaving scheduler null.
    SwitchCallable callable = new SwitchCallable(0);
    Scheduler result;
    try {
      result = (Scheduler) callable.call();
      if (result == null) {
        throw new NullPointerException("Scheduler Callable returned null");
      }
    } catch (Throwable th) {
      throw ExceptionWrapper.propagate(th);
    }
    scheduler = result;
  }

  /** The main-thread scheduler, where results are handed to the UI. */
  public static Scheduler mainThread() {
    return MainSchedulerHolder.INSTANCE;
  }

  /** Same as {@link #mainThread}. */
  public static Scheduler defaultScheduler() {
    return MainSchedulerHolder.INSTANCE;
  }
}
