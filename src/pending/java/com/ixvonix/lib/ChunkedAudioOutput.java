/*
 * Turns raw WAV PCM data into output samples of about a tenth of a second each. The constructor
 * checks the block size against channels and bit depth and builds the track format. init registers
 * a seek map and the format with the outputs, reset sets the base time and clears the counters,
 * and each read pulls bytes into the sink, then emits whole frames as one sample with a timestamp.
 * Bytes past the last whole frame stay buffered for the next read.
 */
package com.ixvonix.lib;

import java.io.EOFException;
import java.io.InterruptedIOException;

public final class ChunkedAudioOutput implements TrackReader {
    public long baseTimeUs;
    public int bufferedBytes;
    public final int bufferSize;
    public final TrackFormat outputFormat;
    public long frameCount;
    public final WavFormatInfo header;
    public final OutputSink output;
    public final ExtractorOutput extractorOutput;

    public ChunkedAudioOutput(ExtractorOutput extractorOutput, OutputSink outputSink, WavFormatInfo wavFormatInfo, String mimeType, int pcmEncoding) throws MalformedMediaException {
        this.extractorOutput = extractorOutput;
        this.output = outputSink;
        this.header = wavFormatInfo;
        // Each block has to hold exactly one frame of all channels.
        int bytesPerFrame = wavFormatInfo.channelCount * wavFormatInfo.bitsPerSample / 8;
        if (wavFormatInfo.blockSize != bytesPerFrame) {
            throw MalformedMediaException.forMalformedContainer(MessageBuilder.start("Expected block size: ", bytesPerFrame, "; got: ").append(wavFormatInfo.blockSize).toString(), null);
        }
        // Example for 44100 Hz stereo 16-bit: 4 bytes per frame, 176400 bytes per second, bitrate
        // 1411200 and a buffer of 17640 bytes.
        int bytesPerSecond = wavFormatInfo.sampleRate * bytesPerFrame;
        int bitrate = bytesPerSecond * 8;
        // About a tenth of a second per sample, but never less than one frame.
        this.bufferSize = Math.max(bytesPerFrame, bytesPerSecond / 10);
        FormatBuilder builder = new FormatBuilder();
        builder.sampleMimeType = mimeType;
        builder.averageBitrate = bitrate;
        builder.peakBitrate = bitrate;
        builder.maxInputSize = this.bufferSize;
        builder.channelCount = wavFormatInfo.channelCount;
        builder.sampleRate = wavFormatInfo.sampleRate;
        builder.pcmEncoding = pcmEncoding;
        this.outputFormat = new TrackFormat(builder);
    }

    @Override
    public final boolean read(ExtractorInput extractorInput, long j) throws ReadException, InputException, SampleException, DataException, StreamException, SourceException, EOFException, InterruptedIOException {
        // Fills at most bufferSize bytes without taking more than the j bytes still allowed; a -1
        // from sampleData means end of input and zeroes j to end the loop.
        while (j > 0 && this.bufferedBytes < this.bufferSize) {
            int min = (int) Math.min(this.bufferSize - this.bufferedBytes, j);
            int c = this.output.sampleData(extractorInput, min, true);
            if (c == -1) {
                j = 0;
            } else {
                this.bufferedBytes += c;
                j -= c;
            }
        }
        int i = this.header.blockSize;
        // Only whole frames are emitted: 17642 buffered bytes with a block size of 4 give 4410
        // frames, 17640 bytes sent and 2 kept.
        int i2 = this.bufferedBytes / i;
        if (i2 > 0) {
            WavFormatInfo wavFormatInfo = this.header;
            // The timestamp is the base time plus the frames sent so far, converted to
            // microseconds at the sample rate; the leftover byte count follows the sample size.
            this.output.sampleMetadata(this.baseTimeUs + Util2.scaleLargeTimestamp(this.frameCount, 1000000L, wavFormatInfo.sampleRate), 1, i2 * i, this.bufferedBytes - (i2 * i), null);
            this.frameCount += i2;
            this.bufferedBytes -= i2 * i;
        }
        // True once j bytes were consumed or input ended; false if the buffer filled while bytes
        // were still allowed.
        return j <= 0;
    }

    @Override
    public final void init(int i, long j) {
        this.extractorOutput.e(new WavBlockSeekMap(this.header, 1, i, j));
        this.output.format(this.outputFormat);
    }

    @Override
    public final void reset(long j) {
        // A new base time restarts frame counting from zero and drops any partly buffered bytes.
        this.baseTimeUs = j;
        this.bufferedBytes = 0;
        this.frameCount = 0L;
    }
}
