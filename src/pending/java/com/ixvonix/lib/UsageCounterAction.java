/*
 * For a nonzero mode, adds a sample's total and count to per-session sums kept in two maps of the
 * PlaybackStatsTracker passed in as the target.
 */
package com.ixvonix.lib;

import java.util.HashMap;

public final class UsageCounterAction implements Mapper {

    public final int mode;
    public final Session source;
    public final int count;
    public final long total;


    public UsageCounterAction(Session source, int count, long total, long reserved, int mode) {
        this.mode = mode;
        this.source = source;
        this.count = count;
        this.total = total;
    }

    public final void invoke(Object target) {
        Receiver receiver = (Receiver)target;
        switch (mode) {
            case 0:
                break;
            default:
                // In this branch the target must be a PlaybackStatsTracker, or the cast fails.
                PlaybackStatsTracker listener = (PlaybackStatsTracker) receiver;

                MediaPeriodId mediaPeriodId = source.mediaPeriodId;
                // Samples without a media period are skipped. A missing map entry counts as 0: an
                // existing 1000 plus a total of 250 stores 1250, and a new session with count 3
                // stores 3.
                if (mediaPeriodId != null) {
                    Timeline3 timeline3 = source.timeline;
                    String limitedId = listener.sessionManager.getSessionId(timeline3, mediaPeriodId);
                    HashMap<String, Long> totalDurationMs = listener.activeFormats;

                    Long currentDurationMs = (Long) totalDurationMs.get(limitedId);
                    HashMap lastFormats = listener.lastFormats;
                    Long lastStartOrResetTimeMs = (Long) lastFormats.get(limitedId);
                    totalDurationMs.put(limitedId, (currentDurationMs == null ? 0L : currentDurationMs.longValue()) + total);
                    lastFormats.put(limitedId, (lastStartOrResetTimeMs != null ? lastStartOrResetTimeMs.longValue() : 0L) + (long)count);
                }
        }
    }
}
