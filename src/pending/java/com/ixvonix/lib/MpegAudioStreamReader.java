/*
 * Splits an MPEG audio byte stream into frames for an OutputSink using three states: scan for a
 * frame sync, collect the 4-byte header, then copy the frame body. writeSample must run first to
 * obtain the output track and format id. consumeFrame then accepts data in chunks of any size,
 * since state, bytesRead and previousWasSync carry partial progress between calls. packetStarted
 * supplies timestamps, frames are reported with the current time while one is known, and seek
 * drops partial progress.
 */
package com.ixvonix.lib;

public final class MpegAudioStreamReader implements PacketSink {
    private static final int STATE_FINDING_SAMPLE = 0;
    private static final int STATE_READING_HEADER = 1;
    private static final int STATE_READING_SAMPLE = 2;
    public final String language;
    /**
     * Holds the 4 header bytes. Byte 0 is set to 0xFF once in the constructor, because the sync
     * scan stores only the second sync byte.
     */
    public final ParsableBytes scratch = new ParsableBytes(4);
    public int state = 0;

    /**
     * -9223372036854775807 marks no known timestamp. While it holds, frames are passed on without
     * metadata.
     */
    public long timeUs = -9223372036854775807L;
    public boolean trackInitialized;

    public OutputSink output;
    public String formatId;
    public long frameDurationUs;
    public boolean previousWasSync;
    public final FrameHeader header = new FrameHeader();
    public int frameSize;
    public int bytesRead;

    public MpegAudioStreamReader(String str) {
        byte[] bArr = this.scratch.data;
        bArr[0] = -1;
        this.language = str;
    }

    @Override
    public final void consumeFrame(ParsableBytes data) {
        // Throws if writeSample has not supplied an output track yet.
        Preconditions2.checkStateNotNull(output);
        readLoop:
        while (data.bytesLeft() > 0) {
            int currentState = state;
            ParsableBytes scratch = this.scratch;
            if (currentState != STATE_FINDING_SAMPLE) {
                if (currentState != STATE_READING_HEADER) {
                    if (currentState != STATE_READING_SAMPLE) {
                        // state only takes the three values above, so any other value is treated
                        // as corrupt.
                        throw new IllegalStateException();
                    }
                    // bytesRead already counts the 4 header bytes here, so frameSize covers the
                    // header. For frameSize 418, the body copy moves 414 bytes, possibly over
                    // several calls.
                    int bytesToRead = Math.min(data.bytesLeft(), frameSize - bytesRead);
                    output.sampleData(bytesToRead, data);
                    bytesRead += bytesToRead;
                    if (bytesRead < frameSize) {
                        continue;
                    }
                    long timeUs = this.timeUs;
                    if (timeUs != -9223372036854775807L) {
                        output.sampleMetadata(timeUs, 1, frameSize, 0, null);
                        // The next frame's time is extrapolated by one frame duration until
                        // packetStarted supplies a fresh timestamp.
                        this.timeUs += frameDurationUs;
                    }
                    bytesRead = 0;
                    state = STATE_FINDING_SAMPLE;
                    continue;
                }
                // The sync scan leaves bytesRead at 2, so normally only header bytes 2 and 3 are
                // still needed, and they may arrive split across calls.
                int headerBytesToRead = Math.min(data.bytesLeft(), 4 - bytesRead);
                data.readBytes(scratch.data, bytesRead, headerBytesToRead);
                bytesRead += headerBytesToRead;
                if (bytesRead < 4) {
                    continue;
                }
                scratch.setPosition(0);
                if (!header.parse(scratch.readInt())) {
                    bytesRead = 0;
                    state = STATE_READING_HEADER;
                    continue;
                }
                frameSize = header.frameSize;
                if (!trackInitialized) {
                    // Integer microseconds per frame: 1152 samples at 44100 Hz gives 1152000000 /
                    // 44100 = 26122.
                    frameDurationUs = (header.samplesPerFrame * 1000000L) / header.sampleRate;
                    FormatBuilder format = new FormatBuilder();
                    format.id = formatId;
                    format.sampleMimeType = (String) header.mimeType;
                    format.maxInputSize = 4096;
                    format.channelCount = header.channels;
                    format.sampleRate = header.sampleRate;
                    format.language = language;
                    // The format is sent only for the first valid header. Later headers only
                    // update frameSize.
                    output.format(new TrackFormat(format));
                    trackInitialized = true;
                }
                scratch.setPosition(0);
                // The header bytes are written to the output before the body, so each sample
                // starts with its header.
                output.sampleData(4, scratch);
                state = STATE_READING_SAMPLE;
                continue;
            }
            // Look for the 11-bit frame sync spread over two bytes.
            byte[] dataArray = data.data;
            int position = data.position;
            int limit = data.limit;
            for (; position < limit; position++) {
                byte current = dataArray[position];
                boolean isSync = (current & 0xff) == 255;
                boolean found = previousWasSync && (current & 0xe0) == 224;
                // Carried across calls, so a sync whose first byte ends one chunk is still found
                // when the next chunk starts.
                previousWasSync = isSync;
                if (found) {
                    // Input resumes after the second sync byte, and bytesRead is 2 because scratch
                    // already holds 0xFF and that byte.
                    data.setPosition(position + 1);
                    previousWasSync = false;
                    scratch.data[1] = dataArray[position];
                    bytesRead = 2;
                    state = STATE_READING_HEADER;
                    continue readLoop;
                }
            }
            // No sync in the rest of the chunk, so all of it is consumed.
            data.setPosition(limit);
        }
    }

    @Override
    public final void writeSample(TrackOutputProvider extractorOutput, TrackIdSource trackIdGenerator) {
        // A new id is generated before formatId and trackId are read, so each call binds a fresh
        // track of type 1.
        trackIdGenerator.generateNewId();
        trackIdGenerator.ensureInitialized();
        formatId = trackIdGenerator.formatId;
        trackIdGenerator.ensureInitialized();
        output = extractorOutput.track(trackIdGenerator.trackId, 1);
    }

    @Override
    public final void packetFinished() {
    }

    @Override
    public final void packetStarted(long pesTimeUs, int flags) {
        // Packets without a timestamp keep the extrapolated time.
        if (pesTimeUs != -9223372036854775807L) {
            timeUs = pesTimeUs;
        }
    }

    @Override
    public final void seek() {
        // Clears partial progress so the next data is scanned for a fresh sync with no carried
        // timestamp.
        state = STATE_FINDING_SAMPLE;
        bytesRead = 0;
        previousWasSync = false;
        timeUs = -9223372036854775807L;
    }
}
