package com.ixvonix.lib;

/**
 * The format of PCM audio passed between audio processors: sample rate, channel count, encoding
 * (2 = 16-bit, 3 = 8-bit, 4 = float, 0x15 = 24-bit, 0x16 = 32-bit PCM) and the bytes of one frame
 * (-1 when the encoding is not linear PCM).
 */
public final class AudioFormat {
    /** The format of a processor that is not configured (or not active). */
    public static final AudioFormat NOT_SET = new AudioFormat(-1, -1, -1);

    public final int sampleRate;
    public final int channelCount;
    public final int encoding;
    public final int bytesPerFrame;

    public AudioFormat(int sampleRate, int channelCount, int encoding) {
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.encoding = encoding;
        int sampleSize;
        switch (encoding) {
            case 3:
                sampleSize = 1;
                break;
            case 2:
                sampleSize = 2;
                break;
            case 0x15:
                sampleSize = 3;
                break;
            case 4:
            case 0x16:
                sampleSize = 4;
                break;
            default:
                sampleSize = -1;
                break;
        }
        this.bytesPerFrame = sampleSize == -1 ? -1 : sampleSize * channelCount;
    }

    @Override
    public String toString() {
        return "AudioFormat[sampleRate=" + sampleRate + ", channelCount=" + channelCount
                + ", encoding=" + encoding + ']';
    }
}
