/*
 * Finds the byte position for a target time by narrowing a floor and a ceiling. startSeek records
 * the bounds from the SearchSeekMap in a SeekOperation; the caller then calls performSeek again
 * and again, each call probing at estimated positions through the TimestampSearcher and narrowing
 * the bounds from its answers. performSeek returns 0 when input is already where it should be, or
 * 1 after storing a position to seek to. seekState is cleared and onSeekFinished called when the
 * range is small enough, the target is hit, or no timestamp is found.
 */
package com.ixvonix.lib;

import java.io.EOFException;
import java.io.InterruptedIOException;

public abstract class TimestampSeeker {
    public final TimestampSearcher listener;
    public final SearchSeekMap seekMap;
    public final int durationThreshold;
    /**
     * Non-null only while a seek is in progress; performSeek reads and updates it in place.
     */
    public SeekOperation seekState;

    public TimestampSeeker(
        TimestampConverter timestampConverter,
        TimestampSearcher listener,
        long durationUs,
        long firstPacketPosition,
        long lastPacketPosition,
        long approxBytesPerFrame,
        long floorTimePosition,
        int durationThreshold
    ) {
        this.listener = listener;
        this.durationThreshold = durationThreshold;
        this.seekMap = new SearchSeekMap(
            timestampConverter,
            durationUs,
            firstPacketPosition,
            lastPacketPosition,
            approxBytesPerFrame,
            floorTimePosition
        );
    }

    /**
     * 0 means input already sits at position and reading can go on; 1 means the caller must first
     * move input to positionHolder.position.
     */
    public static int resolvePosition(ExtractorInput input, long position, SeekPositionHolder positionHolder) {
        if (position == input.getPosition()) {
            return 0;
        }
        positionHolder.position = position;
        return 1;
    }

    public final int performSeek(ExtractorInput input, SeekPositionHolder positionHolder) throws NamedCodeBase, CoroutineWrapException, StreamParseException, ErrorWithCode, TaskDataException, CodedException2, EOFException, InterruptedIOException {
        while (true) {
            SeekOperation seekOperationParams = this.seekState;
            // startSeek must have run, since seekState is read at once.
            ViewFinder.checkNotNull(seekOperationParams);
            long floorPosition = seekOperationParams.floorPosition;
            long ceilingPosition = seekOperationParams.ceilingPosition;
            long nextSeekPosition = seekOperationParams.nextSearchPosition;
            // The range is counted in bytes: with floor 1000, ceiling 1100 and threshold 200, the
            // gap of 100 ends the search at the floor.
            if (ceilingPosition - floorPosition <= this.durationThreshold) {
                this.seekState = null;
                this.listener.onSeekFinished();
                return resolvePosition(input, floorPosition, positionHolder);
            }
            long nextProbePosition = nextSeekPosition - input.getPosition();
            // Probes are reached only by skipping forward up to 262144 bytes: with input at 100000
            // and the next position at 500000, the gap of 400000 returns 1 and the caller seeks
            // there before calling again.
            if (nextProbePosition < 0L || nextProbePosition > 262144) {
                return resolvePosition(input, nextSeekPosition, positionHolder);
            }
            input.skipFully((int) nextProbePosition);
            // Resetting the peek position makes the searcher peek from the newly reached point.
            input.resetPeekPosition();
            SearchResult result = this.listener.searchForTimestamp(input, seekOperationParams.targetTime);
            int i = result.type;
            // -3: the searcher found no timestamp, so the search stops at the probed position.
            if (i == -3) {
                this.seekState = null;
                this.listener.onSeekFinished();
                return resolvePosition(input, nextSeekPosition, positionHolder);
            }
            long newProbePosition = result.timestamp;
            long newApproxByteRate = result.position;
            // -2 raises the floor and -1 lowers the ceiling to the result's timestamp and
            // position, then the next position is recomputed and the loop probes again; 0 is a
            // hit, and any other type throws.
            if (i != -2) {
                if (i != -1) {
                    if (i != 0) {
                        throw new IllegalStateException("Invalid case");
                    }
                    long distanceToSkip = newApproxByteRate - input.getPosition();
                    // A hit ahead within 262144 bytes is reached by skipping, so resolvePosition
                    // then returns 0; otherwise the caller is sent there.
                    if (distanceToSkip >= 0L && distanceToSkip <= 262144) {
                        input.skipFully((int) distanceToSkip);
                    }
                    this.seekState = null;
                    this.listener.onSeekFinished();
                    return resolvePosition(input, newApproxByteRate, positionHolder);
                }
                seekOperationParams.ceilingTime = newProbePosition;
                seekOperationParams.ceilingPosition = newApproxByteRate;
                seekOperationParams.nextSearchPosition = SeekOperation.computeNextSearchPosition(
                    seekOperationParams.targetTime,
                    seekOperationParams.floorTime,
                    seekOperationParams.ceilingTime,
                    seekOperationParams.floorPosition,
                    seekOperationParams.ceilingPosition,
                    seekOperationParams.approxBytesPerFrame
                );
                continue;
            }
            seekOperationParams.floorTime = newProbePosition;
            seekOperationParams.floorPosition = newApproxByteRate;
            seekOperationParams.nextSearchPosition = SeekOperation.computeNextSearchPosition(
                seekOperationParams.targetTime,
                seekOperationParams.floorTime,
                seekOperationParams.ceilingTime,
                seekOperationParams.floorPosition,
                seekOperationParams.ceilingPosition,
                seekOperationParams.approxBytesPerFrame
            );
        }
    }

    public final void startSeek(long targetPositionUs) {
        SeekOperation currentSeekState = this.seekState;
        // A repeat call for the same target keeps the search in progress; a new target restarts it
        // from the full range in the seek map.
        if (currentSeekState == null || currentSeekState.targetTimeUs != targetPositionUs) {
            SearchSeekMap seekMap = this.seekMap;
            this.seekState = new SeekOperation(
                targetPositionUs,
                seekMap.converter.timeUsToTargetTime(targetPositionUs),
                seekMap.floorTimePosition,
                seekMap.ceilingTimePosition,
                seekMap.floorBytePosition,
                seekMap.ceilingBytePosition,
                seekMap.approxBytesPerFrame
            );
        }
    }
}
