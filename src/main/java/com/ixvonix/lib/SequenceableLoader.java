/*
 * Loader contract in microseconds: continue loading, report buffered and next-load positions, and
 * re-evaluate the buffer.
 */
package com.ixvonix.lib;

public interface SequenceableLoader {
    boolean continueLoading(long positionUs);

    long getBufferedPositionUs();

    long getNextLoadPositionUs();

    boolean isLoading();

    void reevaluateBuffer(long positionUs);
}
