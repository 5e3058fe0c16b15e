/*
 * Seek map for constant-bitrate streams that turns a byte position into a playback time. It
 * reports no data end position (-1).
 */
package com.ixvonix.lib;

public final class BitrateSeekMap extends FixedBitrateSeekMap implements TimeSeeker {
    @Override
    public final long getDataEndPosition() {
        return -1L;
    }

    @Override
    public final long getTimeUs(long position) {
        // Bytes past the first frame times 8 gives bits, and dividing by bits per second gives
        // seconds, scaled to microseconds. For example, position 10000, first frame at 2000 and
        // bitrate 128000 gives 8000*8*1000000/128000 = 500000 us. Positions before the first frame
        // clamp to 0. The bitrate must be nonzero.
        return Math.max(0L, position - firstFramePosition) * (long)8 * (long)1000000 / (long)bitrate;
    }

    public BitrateSeekMap(long firstFramePosition, long firstFrameBytes, int bitrate, int frameSize, boolean computeConstantBitrate) {
        super(firstFramePosition, firstFrameBytes, bitrate, frameSize, computeConstantBitrate);
    }
}
