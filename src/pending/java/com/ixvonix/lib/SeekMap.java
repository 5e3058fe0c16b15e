/*
 * Seeking contract for media: duration in microseconds, whether seeking is possible, and the seek
 * points for a given time.
 */
package com.ixvonix.lib;

public interface SeekMap {
   long getDurationUs();

   SeekPointPair getSeekPoints(long timeUs);

   boolean isSeekable();
}
