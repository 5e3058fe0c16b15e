package com.ixvonix.lib;

import com.norsalix.art.model.PaintingTaskBrief;

/**
 * The daily badge task waiting to be opened; the daily badge screen clears it once that task is
 * finished.
 */
public final class DailyBadgeState {
    public static PaintingTaskBrief pendingTask;

    private DailyBadgeState() {
    }
}
