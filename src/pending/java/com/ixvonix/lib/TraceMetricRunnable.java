/*
 * Takes one memory reading from the MemorySampler at the given Firebase Performance timer and
 * appends it to the sampler's memorySamples. Both mode branches run the same steps.
 */
package com.ixvonix.lib;

import com.google.firebase.perf.util.Timer;

public final class TraceMetricRunnable implements Runnable {

    public final MemorySampler tracker;
    public final int mode;
    public final Timer       timer;

    public TraceMetricRunnable(MemorySampler tracker, Timer timer, int mode) {
        this.mode = mode;
        this.tracker = tracker;
        this.timer = timer;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        Timer timer = this.timer;
        MemorySampler tracker = this.tracker;
        switch (mode) {
            case 0:
                MemoryReading createMemoryMetric = tracker.createMemoryMetric(timer);
                // createMemoryMetric can return null; nothing is recorded then.
                if (createMemoryMetric != null) {
                    tracker.memorySamples.add(createMemoryMetric);
                }
                break;
            default:
                MemoryReading memoryMetric = tracker.createMemoryMetric(timer);
                if (memoryMetric != null) {
                    tracker.memorySamples.add(memoryMetric);
                }
                break;
        }
    }
}
