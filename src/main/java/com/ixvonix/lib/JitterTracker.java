/*
 * Checks whether a stream of timestamps arrives at regular spacing. The gap between the first two
 * timestamps becomes the reference interval, and each later gap is compared with it. A rolling set
 * of slot flags records which recent gaps fell outside the tolerance.
 */
package com.ixvonix.lib;

import java.util.Arrays;

public final class JitterTracker {
    public long firstTimestamp;
    public long firstInterval;
    public long lastTimestamp;
    public long sampleCount;
    public long inlierCount;
    public long intervalSum;
    public int outlierCount;
    public final boolean[] outlierFlags;
    static final int WINDOW_SIZE = 15;
    static final long TOLERANCE_ = 1000000L;

    public JitterTracker() {
        outlierFlags = new boolean[WINDOW_SIZE];
    }

    public final boolean isStable() {
        return sampleCount > WINDOW_SIZE && outlierCount == 0;
    }

    /**
     * The argument is a timestamp despite its name: the first call only stores it, and the second
     * call fixes firstInterval.
     */
    public final void addSample(long interval) {
        long timestamp = interval;
        if (sampleCount == 0L) {
            firstTimestamp = timestamp;
        } else {
            long timeDiff;
            if (sampleCount == 1L) {
                firstInterval = timeDiff = interval - firstTimestamp;
                intervalSum = timeDiff;
                inlierCount = 1L;
            } else {
                timeDiff = interval - lastTimestamp;
                // Slots cycle with sampleCount, so each flag is overwritten 15 samples later; for
                // example, samples 2 and 17 share slot 2.
                int index = (int) (sampleCount % (long) WINDOW_SIZE);
                // With firstInterval 100, a gap of 1,000,100 counts as an inlier and a gap of
                // 1,000,101 as an outlier.
                if (Math.abs(timeDiff - firstInterval) <= TOLERANCE_) {
                    ++inlierCount;
                    intervalSum += timeDiff;
                    if (outlierFlags[index]) {
                        outlierFlags[index] = false;
                        --outlierCount;
                    }
                } else if (!outlierFlags[index]) {
                    outlierFlags[index] = true;
                    ++outlierCount;
                }
            }
        }

        ++sampleCount;
        lastTimestamp = timestamp;
    }

    /**
     * firstTimestamp, firstInterval and lastTimestamp stay as they are, but with sampleCount at 0
     * the next two addSample calls overwrite them.
     */
    public final void reset() {
        sampleCount = 0L;
        inlierCount = 0L;
        intervalSum = 0L;
        outlierCount = 0;
        Arrays.fill(outlierFlags, false);
    }
}
