/*
 * Singleton coroutine dispatcher that submits each runnable to the shared default scheduler under
 * the blocking task context.
 */
package com.ixvonix.lib;

public final class IoDispatcher extends Message2 {
  public static final IoDispatcher INSTANCE = new IoDispatcher();
  @Override
  public final void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
    SchedulerDispatcher d2 = DispatcherHolder.defaultScheduler;
    TaskContext blockingContext = SchedulerConfig.blockingContext;
    d2.scheduler.dispatchTask(runnable, blockingContext, false);
  }
  @Override
  public final void dispatchYield(CoroutineContext coroutineContext, Runnable runnable) {
    SchedulerDispatcher d2 = DispatcherHolder.defaultScheduler;
    TaskContext blockingContext = SchedulerConfig.blockingContext;
    // Same as dispatch except that the final flag is true, marking the submission as a yield.
    d2.scheduler.dispatchTask(runnable, blockingContext, true);
  }
  @Override
  public final Message2 limitedParallelism(int i) {
    CrashLogger.checkParallelism(i);
    // A limit at or above maxPoolSize adds no restriction, so this dispatcher itself is returned;
    // smaller limits go to the base implementation once checkParallelism has been called on the
    // value.
    return i >= SchedulerConfig.maxPoolSize ? this : super.limitedParallelism(i);
  }
}
