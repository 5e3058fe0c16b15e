package com.ixvonix.lib;

import android.os.SystemClock;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Holds up to capacity reports on a single-thread executor and tracks a token count that rises
 * while the queue is full.
 */
public final class ReportRateLimiter {

  public final double maxSize;
  public final double ratePerMinute;
  public final long periodMillis;
  public final TransportSender sender;
  public final ReportCounter listener;
  public final long createdAtMillis;
  // The limit of tasks in queue.
  public final int capacity;
  public final ArrayBlockingQueue queue;
  public final ThreadPoolExecutor executor;
  public int availableTokens;
  // Timestamp using current time
  public long lastRefillMillis;

  public ReportRateLimiter(
      TransportSender sender,
      ReportSettings config,
      ReportCounter listener) {
    maxSize = config.queueSize;
    this.ratePerMinute = config.ratePerMinute;
    // For example, 60 seconds gives a period of 60000 ms.
    periodMillis = config.periodSeconds * 1000L;
    this.sender = sender;
    this.listener = listener;
    createdAtMillis = SystemClock.elapsedRealtime();
    // A fractional queue size is truncated, so 2.9 gives capacity 2.
    capacity = (int) maxSize;
    // Can use this data structure to make sure that FIFO order is used.
    queue = new ArrayBlockingQueue(capacity);
    executor =
        new ThreadPoolExecutor(
            /* corePoolSize= */ 1,
            /* maximumPoolSize= */ 1,
            /* keepAliveTime= */ 0L,
            /* unit= */ TimeUnit.MILLISECONDS,
            /* workQueue= */ queue);
    // Zero here marks the refill time as not yet set; availableCapacity replaces it with the
    // current time on first use.
    availableTokens = 0;
    lastRefillMillis = 0L;
  }

  /**
   * Adjusts the token count by the number of whole periods passed since the last change:
   * up (at most 100) while the queue is full, down (at least 0) otherwise.
   *
   * @return the current token count.
   */
  public final int availableCapacity() {
    if (lastRefillMillis == 0L) { // initialize the date to NOW for iteration
      lastRefillMillis = System.currentTimeMillis();
    }
    long currentTime = System.currentTimeMillis();
    long timeRevolutions = currentTime - lastRefillMillis;
    // Whole periods passed since the last change.
    int tokenRevolutions = (int) (timeRevolutions / periodMillis);
    int optimalTokens;
    if (queue.size() == capacity) {
      optimalTokens = Math.min(100, availableTokens + tokenRevolutions);
    } else {
      optimalTokens = Math.max(0, availableTokens - tokenRevolutions);
    }

    // The timestamp moves only when the count changes, so partial periods keep adding up across
    // calls.
    if (availableTokens != optimalTokens) {
      availableTokens = optimalTokens;
      lastRefillMillis = System.currentTimeMillis();
    }

    return availableTokens;
  }

  /**
   * Sends the report through the transport with the highest priority.
   *
   * @param report Report to send.
   * @param pendingResultTask Completed by the callback once sending finishes.
   */
  public final void sendReport(
      ReportEntry report,
      TaskCompletionSource pendingResultTask) {

    AppHelper.logHelper.log(
              "Sending report through Google DataTransport: " + report.id, null);

    // True only within two seconds of this limiter's creation.
    boolean isBrowserInForegroundState =
        (SystemClock.elapsedRealtime() - this.createdAtMillis) < 2000L;

    Priority priority = Priority.HIGHEST;
    CrashlyticsReport crashlyticsReport = report.report;
    TransportEvent event =
        new TransportEvent(crashlyticsReport, priority, null);

    SendCallback callback =
        new SendCallback(
            isBrowserInForegroundState, this, pendingResultTask, report);

    sender.send(event, callback);
  }
}
