/*
 * Samples the JVM heap on a single background scheduler thread and turns each reading into a
 * timestamped MemoryReading. startCollecting replaces any running sampling task with a fixed-rate
 * one that starts immediately. createMemoryMetric builds one reading from the Runtime's total
 * memory minus its free memory. collectionIntervalMs stays -1 until the first start.
 */
package com.ixvonix.lib;

import com.google.firebase.perf.util.Timer;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class MemoryMetricCollector {
    public static final Init LOGGER = Init.getInstance();
    public ScheduledFuture collectionTask;
    public long collectionIntervalMs;
    public final ConcurrentLinkedQueue memorySamples;
    public final Runtime runtime;
    public final ScheduledExecutorService scheduler;

    public MemoryMetricCollector() {
        ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
        Runtime runtime = Runtime.getRuntime();
        this.collectionTask = null;
        this.collectionIntervalMs = -1;
        this.scheduler = scheduler;
        this.memorySamples = new ConcurrentLinkedQueue();
        this.runtime = runtime;
    }

    /**
     * Synchronized so that two starts cannot both swap collectionTask. The old task is cancelled
     * without interrupting a sample already in progress. A rejected schedule, such as after the
     * scheduler is shut down, is logged and leaves collectionTask null. A non-positive interval
     * throws IllegalArgumentException from scheduleAtFixedRate.
     */
    public final synchronized void startCollecting(long samplingIntervalMs, Timer traceMeasuredTime) {
        this.collectionIntervalMs = samplingIntervalMs;
        if (this.collectionTask != null) {
            this.collectionTask.cancel(false);
            this.collectionTask = null;
        }
        try {
            this.collectionTask = this.scheduler.scheduleAtFixedRate(
                new TraceMetricRunnable(this, traceMeasuredTime, 0),
                0L,
                samplingIntervalMs,
                TimeUnit.MILLISECONDS
            );
        } catch (RejectedExecutionException exception) {
            LOGGER.log("Unable to start collecting Memory Metrics: " + exception.getMessage());
        }
    }

    public final MemoryReading createMemoryMetric(Timer traceMeasuredTime) {
        if (traceMeasuredTime == null) {
            return null;
        }
        long startTimeMicros = traceMeasuredTime.b;
        long traceMeasuredDurationMicros = traceMeasuredTime.c();
        // The timestamp is the sum of the two timer readings taken above.
        long traceEndTimeMicros = startTimeMicros + traceMeasuredDurationMicros;
        MemoryReadingBuilder newBuilder = MemoryReading.newBuilder();
        newBuilder.setTimestamp(traceEndTimeMicros);
        long usedMemoryBytes = this.runtime.totalMemory() - this.runtime.freeMemory();
        // The product is formed before dividing by 1024, in long arithmetic, and then narrowed to
        // an int by toIntSaturated.
        newBuilder.setUsedMemory(IntConversions.toIntSaturated(ResourceLookup.unitMultiplier(5) * usedMemoryBytes / 1024));
        return (MemoryReading) newBuilder.build();
    }
}
