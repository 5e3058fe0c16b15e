/*
 * Passes a new network type to a bandwidth estimator, holding the estimator's lock. The change
 * applies only when the stored type is 0 or reset on change is enabled, and the new type is
 * different. Types 0, 1 and 8 are just recorded; any other type reseeds the bitrate from a
 * per-type initial value, reports the current sample and clears the byte counts, timers and
 * percentile window.
 */
package com.ixvonix.lib;

import android.os.SystemClock;

public final class PlaybackStateTracker {
    public final BandwidthEstimator tracker;

    public PlaybackStateTracker(BandwidthEstimator estimator) {
        this.tracker = estimator;
    }

    public final void setState(int networkType) {
        BandwidthEstimator meter = this.tracker;
        // Locking on the estimator makes these reads and writes atomic with respect to other code
        // that locks the same object.
        synchronized (meter) {
            int previousType = meter.networkType;
            // For example, changing from 0 to 2 applies, while changing from 2 to 3 applies only
            // when resetOnNetworkChange is set.
            if ((previousType == 0 || meter.resetOnNetworkChange) && previousType != networkType) {
                meter.networkType = networkType;
                if (networkType != 1 && networkType != 0 && networkType != 8) {
                    meter.bitrateEstimate = meter.initialBitrateFor(networkType);
                    ((SystemTimeSource) meter.clock).getClass();
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    int elapsedMs = 0;
                    if (meter.streamCount > 0) {
                        // Elapsed time since the sample started is counted only while streams are
                        // open; with no streams, 0 is reported.
                        elapsedMs = (int) (elapsedRealtime - meter.sampleStartTimeMs);
                    }
                    // The report is made before the counters are cleared, so it carries the last
                    // sample's bytes together with the new estimate.
                    meter.notifyBandwidthSample(elapsedMs, meter.sampleBytesTransferred, meter.bitrateEstimate);
                    meter.sampleStartTimeMs = elapsedRealtime;
                    meter.sampleBytesTransferred = 0L;
                    meter.totalBytesTransferred = 0L;
                    meter.totalElapsedTimeMs = 0L;
                    PercentileWindow percentileWindow = meter.percentileWindow;
                    // The window is emptied and its index, order and weight reset, so the old
                    // network's samples do not influence later percentiles.
                    percentileWindow.samples.clear();
                    percentileWindow.sortOrder = -1;
                    percentileWindow.nextIndex = 0;
                    percentileWindow.totalWeight = 0;
                }
            }
        }
    }
}
