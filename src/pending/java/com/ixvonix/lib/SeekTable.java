/*
 * Maps playback times in microseconds to positions, using two parallel arrays that must be the
 * same length. An empty table is not seekable. When the first time is above zero, the constructor
 * shifts both arrays one slot right so that index 0 is time 0 at position 0. getSeekPoints pairs
 * the entry found by Util2.binarySearch with the entry after it.
 */
package com.ixvonix.lib;

public final class SeekTable implements SeekMap {
    public final boolean seekable;
    public final long[] positions;
    public final long durationUs;
    public final long[] timesUs;

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public final SeekPoints getSeekPoints(long timeUs) {
        PlaybackPosition upper;
        if (!this.seekable) {
            PlaybackPosition empty = PlaybackPosition.EMPTY;
            return new SeekPoints(empty, empty);
        } else {
            long[] times = this.timesUs;
            int index = Util2.binarySearch(times, timeUs, true);
            PlaybackPosition lower = new PlaybackPosition(times[index], this.positions[index]);
            // An exact hit or the last entry has no later point, so both seek points are the same.
            // For example, with times [0, 5, 10] and an index of 1 for a request of 7, the points
            // are at 5 and 10.
            if (times[index] == timeUs || index == times.length - 1) {
                return new SeekPoints(lower, lower);
            }
            int nextIndex = index + 1;
            upper = new PlaybackPosition(times[nextIndex], this.positions[nextIndex]);
            return new SeekPoints(lower, upper);
        }
    }

    @Override
    public final boolean isSeekable() {
        return this.seekable;
    }

    public SeekTable(long[] positions, long[] timesUs, long durationUs) {
        Preconditions2.checkArgument(positions.length == timesUs.length);
        int length = timesUs.length;
        boolean hasEntries = length > 0;
        this.seekable = hasEntries;
        // For example, times [5, 10] with positions [100, 200] become [0, 5, 10] and [0, 100,
        // 200]. In every other case the caller's arrays are kept as passed, not copied.
        if (!hasEntries || timesUs[0] <= 0) {
            this.positions = positions;
            this.timesUs = timesUs;
        } else {
            // Prepend a point at time zero when the table does not start there.
            int newLength = length + 1;
            long[] newPositions = new long[newLength];
            this.positions = newPositions;
            long[] newTimesUs = new long[newLength];
            this.timesUs = newTimesUs;
            System.arraycopy(positions, 0, newPositions, 1, length);
            System.arraycopy(timesUs, 0, newTimesUs, 1, length);
        }
        this.durationUs = durationUs;
    }
}
