/*
 * Adapts a plain Executor into a coroutine dispatcher that also supports delays and timeouts.
 * Dispatch runs blocks on the executor. If the executor rejects a task, the coroutine's context is
 * cancelled and the block is handed to Dispatchers.IO, so it still runs. Delays and timeouts use
 * the executor's own scheduling when it is a ScheduledExecutorService, and fall back to
 * DefaultExecutor otherwise or on rejection. Two dispatchers are equal only when they wrap the
 * same executor instance.
 */
package com.ixvonix.lib;

import java.lang.reflect.Method;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import kotlinx.coroutines.CancellableContinuation;

public final class ExecutorDispatcher extends ExecutorHost implements Delay {
   public final Executor executor;

   public ExecutorDispatcher(Executor executor) {
      this.executor = executor;

      // Reflective setup on scheduled pools; any failure is ignored.
      try {
         ScheduledThreadPoolExecutor pool;
         if (executor instanceof ScheduledThreadPoolExecutor) {
            pool = (ScheduledThreadPoolExecutor)executor;
         } else {
            pool = null;
         }

         if (pool != null) {
            // When the reflected method is null, the pool keeps its default cancel policy.
            Method method = ConcurrentReflection.setRemoveOnCancelPolicyMethod;
            if (method != null) {
               // Remove-on-cancel makes cancelled delayed tasks leave the pool's queue at once
               // instead of waiting there until their delay expires.
               method.invoke(pool, Boolean.TRUE);
            }
         }
      } catch (Throwable e) {
      }

   }

   @Override
   public final void dispatch(CoroutineContext context, Runnable block) {
      try {
         this.executor.execute(block);
      } catch (RejectedExecutionException e) {
         // The job is cancelled first, yet the block is still dispatched on IO, so it runs and can
         // observe the cancellation.
         CoroutineScopes.cancel(context, DelayKt.newCancellationException("The task was rejected", e));
         Dispatchers.IO.dispatch(context, block);
      }

   }

   public void close() {
      Executor executor = this.executor;
      ExecutorService service;
      if (executor instanceof ExecutorService) {
         service = (ExecutorService)executor;
      } else {
         service = null;
      }

      if (service != null) {
         // Shutdown lets queued tasks finish but accepts no new ones. An executor that is not an
         // ExecutorService is left running.
         service.shutdown();
      }

   }

   public boolean equals(Object other) {
      boolean same;
      if (other instanceof ExecutorDispatcher && ((ExecutorDispatcher)other).executor == this.executor) {
         same = true;
      } else {
         same = false;
      }

      return same;
   }

   @Override
   public final Executor getExecutor() {
      return this.executor;
   }

   public int hashCode() {
      // The identity hash matches equals, which compares executors by reference.
      return System.identityHashCode(this.executor);
   }

   @Override
   public final void scheduleResumeAfterDelay(long delayMillis, CancellableContinuation continuation) {
      Executor executor = this.executor;
      ScheduledFuture future = null;
      ScheduledExecutorService service;
      if (executor instanceof ScheduledExecutorService) {
         service = (ScheduledExecutorService)executor;
      } else {
         service = null;
      }

      if (service != null) {
         TaskRunner task = new TaskRunner(this, continuation, 18);

         try {
            // On rejection the context is cancelled and future stays null, so control reaches the
            // DefaultExecutor fallback below.
            future = service.schedule(task, delayMillis, TimeUnit.MILLISECONDS);
         } catch (RejectedExecutionException e) {
            CancellationException cause = DelayKt.newCancellationException("The task was rejected", e);
            CoroutineScopes.cancel(continuation.context, cause);
         }
      }

      if (future != null) {
         // Registering a handle over the future lets cancelling the continuation also act on the
         // scheduled task.
         continuation.invokeOnCancellation(new FutureDisposableHandle(future, 0));
         return;
      }

      // Reached when the executor cannot schedule or rejected the task.
      DefaultExecutor.INSTANCE.scheduleResumeAfterDelay(delayMillis, continuation);
   }

   @Override
   public final Action invokeOnTimeout(long timeMillis, Runnable block, CoroutineContext context) {
      Executor executor = this.executor;
      ScheduledFuture future = null;
      ScheduledExecutorService service;
      if (executor instanceof ScheduledExecutorService) {
         service = (ScheduledExecutorService)executor;
      } else {
         service = null;
      }

      if (service != null) {
         try {
            future = service.schedule(block, timeMillis, TimeUnit.MILLISECONDS);
         } catch (RejectedExecutionException e) {
            CoroutineScopes.cancel(context, DelayKt.newCancellationException("The task was rejected", e));
         }
      }

      if (future != null) {
         return new ScheduledFutureHandle(future);
      }

      // As with delays, timeouts fall back here when scheduling is unavailable or rejected.
      return DefaultExecutor.INSTANCE.invokeOnTimeout(timeMillis, block, context);
   }

   public String toString() {
      return this.executor.toString();
   }
}
