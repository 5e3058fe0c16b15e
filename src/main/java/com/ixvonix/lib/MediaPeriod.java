/*
 * Declares the operations of a media period that also acts as a sequenceable loader. Callers
 * prepare it with a callback, select tracks into sample streams, seek, discard buffered data and
 * read discontinuities, with every position given in microseconds.
 */
package com.ixvonix.lib;

import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelection;

public interface MediaPeriod extends SequenceableLoader {
    void discardBuffer(long positionUs);

    long getAdjustedSeekPositionUs(long positionUs, PageRange parameters);

    TrackGroupArray getTrackGroups();

    void maybeThrowPrepareError();

    long readDiscontinuity();

    void prepare(MediaPeriodCallback callback, long positionUs);

    long seekToUs(long positionUs);

    long selectTracks(TrackSelection[] selections, boolean[] mayRetainStreamFlags, SampleStream[] streams, boolean[] streamResetFlags, long positionUs);
}
