/*
 * Measures how long each message dispatched by a Looper takes, using the println calls the looper
 * makes around each message as start and end markers. The inMessage flag pairs these calls. The
 * first call records wall-clock and thread CPU start times and starts the registered monitor
 * tasks. The second computes the duration, posts a SlowMessageReport to the main thread when it
 * exceeds one second, and stops the tasks.
 */
package com.ixvonix.lib;

import android.os.Debug;
import android.os.SystemClock;
import android.util.Printer;

public final class LooperMessageMonitor implements Printer {

    public long startTimeMillis;
    public long startThreadTimeMillis;
    public boolean inMessage;
    public final MonitorConfig config;
    public final long thresholdMillis;

    public LooperMessageMonitor(MonitorConfig config, long thresholdMillis) {
        this.config = config;
        this.thresholdMillis = thresholdMillis;
    }

    // The looper prints once before and once after each dispatched message.
    @Override
    public void println(String x) {
        // While a debugger is attached both calls are ignored, so pauses at breakpoints are not
        // measured.
        if (Debug.isDebuggerConnected()) return;

        if (!inMessage) {
            startTimeMillis = System.currentTimeMillis();
            startThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            inMessage = true;

            if (MonitorRegistry.context.isEnabled()) {
                MonitorTask enabledTask = MonitorRegistry.enabledTask;
                if (enabledTask != null) {
                    enabledTask.start();
                }
            }

            // Each task starts under its own condition, so anywhere from none to all three may
            // start.
            if (!(MonitorRegistry.context instanceof AlternateMonitorContext)) {
                MonitorTask fallbackTask = MonitorRegistry.fallbackTask;
                if (fallbackTask != null) {
                    fallbackTask.start();
                }
            }

            if (MonitorRegistry.context.isPreOreo()) {
                DelayedMonitorTask delayedTask = MonitorRegistry.delayedTask;
                if (delayedTask != null) {
                    delayedTask.start();
                }
            }

            return;
        }

        long endMillis = System.currentTimeMillis();
        inMessage = false;
        long startMillis = startTimeMillis;
        long durationMillis = endMillis - startMillis;

        // Only messages over 1000 ms are reported; e.g. a start of 5000 and an end of 6200 gives
        // 1200 and a report. The end thread CPU time is read only in that case.
        if (durationMillis > 1000) {
            long startThreadTime = startThreadTimeMillis;
            long endThreadTime = SystemClock.currentThreadTimeMillis();
            MainThread.instance.handler.post(
                new SlowMessageReport(
                    this,
                    startMillis,
                    endMillis,
                    startThreadTime,
                    endThreadTime
                )
            );
        }

        // stop is called on every registered task, whether or not the start side started it.
        MonitorTask enabledTask = MonitorRegistry.enabledTask;
        if (enabledTask != null) {
            enabledTask.stop();
        }
        MonitorTask fallbackTask = MonitorRegistry.fallbackTask;
        if (fallbackTask != null) {
            fallbackTask.stop();
        }
        MonitorTask delayedTask = MonitorRegistry.delayedTask;
        if (delayedTask != null) {
            delayedTask.stop();
        }
    }
}
