/*
 * Maps time to byte positions for a stream of equal-size blocks that starts at startOffset. The
 * constructor counts whole blocks and derives the duration. getSeekPoints picks the block holding
 * a time, plus the next block when that one starts before the time.
 */
package com.ixvonix.lib;

/**
 * A {@link StreamSeekMap} for streams made of fixed-size blocks.
 */
public final class BlockSeekMap implements StreamSeekMap {

    public final BlockAudioFormat format;
    public final int bitrate;

    public final long startOffset;
    public final long blockCount;

    public final long durationUs;

    public BlockSeekMap(BlockAudioFormat format, int bitrate, long startOffset, long streamLength) {
        this.format = format;
        this.bitrate = bitrate;
        this.startOffset = startOffset;

        // Integer division drops a trailing partial block: offset 44, length 4140 and blockSize
        // 1024 give 4 blocks.
        blockCount = (streamLength - startOffset) / format.blockSize;
        durationUs = Util2.scaleLargeTimestamp(blockCount * bitrate, 1000000L, format.sampleRate);
    }

    @Override
    public boolean isSeekable() {
        return true;
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }

    @Override
    public SeekTargets getSeekPoints(long timeUs) {
        // Calculate the containing block index, constraining to valid indices.
        long blockIndex = (timeUs * format.sampleRate) / (bitrate * 1000000L);
        blockIndex = Util2.constrainValue(blockIndex, 0, blockCount - 1);

        long seekPosition = startOffset + blockIndex * format.blockSize;
        long seekTimeUs = Util2.scaleLargeTimestamp(blockIndex * bitrate, 1000000L, format.sampleRate);
        SeekTarget firstSeekPoint = new SeekTarget(seekTimeUs, seekPosition);
        // Example with sampleRate 8000, bitrate 2000 and 4 blocks: timeUs 600000 gives index
        // 4800000000 / 2000000000 = 2, at byte 44 + 2048. If that block's time is below 600000,
        // block 3 at byte 3116 is paired with it, since 2 is not the last index.
        if (seekTimeUs >= timeUs || blockIndex == (blockCount - 1)) {
            return new SeekTargets(firstSeekPoint, firstSeekPoint);
        } else {
            long secondSeekPosition = startOffset + (blockIndex + 1) * format.blockSize;
            long secondSeekTimeUs = Util2.scaleLargeTimestamp((blockIndex + 1) * bitrate, 1000000L,
                    format.sampleRate);
            SeekTarget secondSeekPoint = new SeekTarget(secondSeekTimeUs, secondSeekPosition);
            return new SeekTargets(firstSeekPoint, secondSeekPoint);
        }
    }

}
