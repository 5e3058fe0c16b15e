/*
 * Subtitle that shifts a parent subtitle's timeline by an offset. Incoming times are moved back by
 * offsetUs, and event times are moved forward by it.
 */
package com.ixvonix.lib;

import java.util.List;

public abstract class TimeOffsetSubtitle extends OutputBuffer implements Subtitle {
    public Subtitle parent;

    public long offsetUs;

    public final void setParent(long startTimeUs, Subtitle parent, long streamOffsetUs) {
        timeUs = startTimeUs;
        this.parent = parent;
        // Long.MAX_VALUE means there is no stream offset, so the start time is used instead.
        // setParent must run before any query, because parent starts out null.
        offsetUs = streamOffsetUs == Long.MAX_VALUE ? startTimeUs : streamOffsetUs;
    }

    @Override
    public final List getCues(long timeUs) {
        // For example, with an offset of 1,000,000, cues at 1,500,000 come from parent time
        // 500,000.
        return parent.getCues(timeUs - offsetUs);
    }

    @Override
    public final long getEventTime(int index) {
        return parent.getEventTime(index) + offsetUs;
    }

    @Override
    public final int getEventTimeCount() {
        return parent.getEventTimeCount();
    }

    @Override
    public final int getNextEventTimeIndex(long timeUs) {
        return parent.getNextEventTimeIndex(timeUs - offsetUs);
    }
}
