/*
 * Orders jobs so that jobs without flag 4 come before jobs with it, then by earlier timeUs, then
 * by lower sequence.
 */
package com.ixvonix.lib;

public final class TimedJob extends SizedBuffer implements Comparable<TimedJob> {
    public TimedJob(int priority) {
        super(priority);
    }

    /**
     * Breaks ties between jobs with equal timeUs; compareTo returns 0 only when flag 4, timeUs and
     * sequence all match.
     */
    public long sequence;

    @Override
    public int compareTo(TimedJob other) {
        if (getFlag(4) != other.getFlag(4)) {
            return getFlag(4) ? 1 : -1;
        } else {
            long diff = timeUs - other.timeUs;
            if (diff == 0) {
                diff = sequence - other.sequence;
                if (diff == 0) {
                    return 0;
                }
            }
            return diff <= 0 ? -1 : 1;
        }
    }
}
