/*
 * Holds the state of a timestamp reader: the seeking, payload and first-packet flags, the first
 * and last timestamps, the last seek time, a ParsableByteArray packet buffer, a fixed bufferSize
 * and a Clock2 made with 0. All three time fields start at Long.MIN_VALUE + 1 before any timestamp
 * is recorded. resetBuffer empties the buffer and rewinds the input's peek position but leaves the
 * timestamps as they were.
 */
package com.ixvonix.lib;

public final class TimestampReader {

  public boolean isSeeking;
  public long firstTimestampUs;
  public long lastTimestampUs;
  public boolean hasPayload;
  public boolean isFirstPacket;
  public final ParsableByteArray packetBuffer;

  public final int bufferSize;
  public final Clock2 timestampClock;

  public long lastSeekTimeUs;

  public TimestampReader() {
    bufferSize = 112800;
    timestampClock = new Clock2(0L);
    firstTimestampUs = -9223372036854775807L;
    lastTimestampUs = -9223372036854775807L;
    lastSeekTimeUs = -9223372036854775807L;
    packetBuffer = new ParsableByteArray();
  }

  /** Clears the packet buffer, sets the flag and resets the input's peek position. */
  public final void resetBuffer(ExtractorInput input) {
    byte[] mediaSegment = Util2.EMPTY_BYTE_ARRAY;
    ParsableByteArray data = packetBuffer;
    // The limit passed is the empty array's length, 0, so the buffer holds no readable bytes
    // afterward.
    data.reset(mediaSegment, mediaSegment.length);
    hasPayload = true;

    input.resetPeekPosition();
  }

}
