/*
 * Reads an ADTS audio stream. sniff looks for a run of ADTS frames after any ID3 tags. init
 * connects one payload-reader track to the output, and each read passes up to 2048 bytes to that
 * reader. skipId3Header is shared by sniff and read and records where the first frame starts.
 * Before data is passed on, read may scan up to 1000 frame headers to work out an average frame
 * size, then emits a single seek map, constant-rate or unseekable. seek clears the packet state so
 * the next read restarts timing from the new offset.
 */
package com.ixvonix.lib;

import java.io.EOFException;
import java.io.InterruptedIOException;

public final class AdtsExtractor implements StreamExtractor {
    /**
     * Bit 1 asks for a frame-size scan when the stream length is known; bit 2 forces the scan and
     * marks the seek map as constant bitrate.
     */
    public final int flags;
    public final PayloadReader payloadReader;
    public final ParsableByteArray frameBuffer;
    public boolean packetStarted;
    public boolean outputCreated;
    /**
     * Average frame length in bytes found by the scan, or -1 when no scan result exists.
     */
    public int averageFrameSize;
    /**
     * Byte offset just past the leading ID3 tags; it is set once and then used as the data start
     * of the constant-rate seek map.
     */
    public long firstFramePosition;
    public boolean scanned;
    public ExtractorOutput output;
    public long timeOffsetUs;
    public final ParsableByteArray id3Buffer;
    public final ParsableBitArray bitArray;

    public AdtsExtractor() {
        this.flags = 0;
        this.payloadReader = new PayloadReader(true, null);
        this.frameBuffer = new ParsableByteArray(2048);
        this.averageFrameSize = -1;
        this.firstFramePosition = -1;
        // Ten bytes are enough for a full ID3 header and for the six-byte ADTS header prefix
        // peeked during scanning.
        this.id3Buffer = new ParsableByteArray(10);
        this.bitArray = new ParsableBitArray(id3Buffer.data, 2, null);
    }

    @Override
    public boolean sniff(ExtractorInput input) throws NamedCodeBase, CoroutineWrapException,
            DataSourceException2, ErrorWithCode, TaskDataException, CodedException2, EOFException,
            InterruptedIOException {
        // Scanning begins after any ID3 tags, and headerBytes tracks the resync start relative to
        // the stream start.
        int skippedBytes = skipId3Header(input);
        int headerBytes = skippedBytes;
        int searchedBytes = 0;
        int validFramesCount = 0;
        while (true) {
            ParsableByteArray id3Buffer = this.id3Buffer;
            byte[] data = id3Buffer.data;
            DefaultExtractorInput defaultInput = (DefaultExtractorInput) input;
            defaultInput.peekFully(data, 0, 2, false);
            id3Buffer.setPosition(0);
            // ADTS sync word
            boolean synced = (id3Buffer.readUnsignedShort() & 65526) == 65520;
            if (synced) {
                validFramesCount++;
                // Success needs four sync words with more than 188 bytes between them. With
                // 512-byte frames, the fourth sync is reached after 1536 searched bytes, so it
                // returns true.
                if (validFramesCount >= 4 && searchedBytes > 188) {
                    return true;
                }
                defaultInput.peekFully(id3Buffer.data, 0, 4, false);
                ParsableBitArray bitArray = this.bitArray;
                bitArray.setPosition(0);
                // The 13-bit frame length starts at bit 14 of the four peeked bytes.
                bitArray.skipBits(14);
                int readBits = bitArray.readBits(13);
                if (readBits > 6) {
                    // Six header bytes are already peeked, so only the rest of the frame is
                    // skipped to reach the next sync word.
                    defaultInput.advancePeekPosition(readBits - 6, false);
                    searchedBytes += readBits;
                    continue;
                }
                // A frame length of six or less cannot hold a valid frame, so the search restarts
                // one byte later, like a failed sync.
                headerBytes++;
                defaultInput.peekBufferPosition = 0;
                defaultInput.advancePeekPosition(headerBytes, false);
                validFramesCount = 0;
                searchedBytes = 0;
            } else {
                headerBytes++;
                defaultInput.peekBufferPosition = 0;
                defaultInput.advancePeekPosition(headerBytes, false);
                validFramesCount = 0;
                searchedBytes = 0;
            }
            int i = headerBytes - skippedBytes;
            // The search gives up once the resync point has moved 8192 bytes past the ID3 tags.
            if (i >= 8192) {
                return false;
            }
        }
    }

    @Override
    public void init(ExtractorOutput output) {
        this.output = output;
        // Only one track is created, so endTracks can be called right away.
        TrackIdAllocator trackId = new TrackIdAllocator(0, 1);
        payloadReader.init(output, trackId);
        output.endTracks();
    }

    @Override
    public void seek(long position, long timeUs) {
        // Clearing this makes the next read send a new packet start with the new time offset.
        packetStarted = false;
        payloadReader.seek();
        this.timeOffsetUs = timeUs;
    }

    @Override
    public void release() {
    }

    @Override
    public int read(ExtractorInput input, PositionHolder seekPosition)
            throws NamedCodeBase, CoroutineWrapException, MalformedDataException, DataSourceException2,
            ErrorWithCode, TaskDataException, CodedException2, EOFException, InterruptedIOException {
        // init must be called before read.
        Preconditions2.checkNotNull(output);
        // This is the total input length, which is -1 when unknown; it becomes the stream size in
        // the constant-rate seek map.
        long headerPosition = input.getLength();
        PayloadReader payloadReader = this.payloadReader;
        int flags = this.flags;
        int constantBitrateFlag = flags & 2;
        if (constantBitrateFlag != 0 || !((flags & 1) == 0 || headerPosition == -1)) {
            ParsableBitArray bitArray = this.bitArray;
            ParsableByteArray id3Buffer = this.id3Buffer;
            // The scan runs at most once, including when it ends in a malformed-stream error.
            if (!this.scanned) {
                this.averageFrameSize = -1;
                input.resetPeekPosition();
                if (input.getPosition() == 0) {
                    // ID3 tags are only skipped when reading from the start; otherwise the peek
                    // begins at the current position.
                    skipId3Header(input);
                }
                long totalFrameBytes = 0;
                int averageFrameSize = 0;
                try {
                    while (true) {
                        boolean peekedBytes = input.peekFully(id3Buffer.data, 0, 2, true);
                        if (!peekedBytes) {
                            break;
                        }
                        id3Buffer.setPosition(0);
                        boolean synced = (id3Buffer.readUnsignedShort() & 0xFFF6) == 0xFFF0;
                        if (!synced) {
                            // Losing sync discards the count, which leaves the average at -1 and
                            // falls back to the unseekable map.
                            averageFrameSize = 0;
                            break;
                        }
                        if (!input.peekFully(this.id3Buffer.data, 0, 4, true)) {
                            break;
                        }
                        bitArray.setPosition(0);
                        bitArray.skipBits(14);
                        int frameSize = bitArray.readBits(13);
                        if (frameSize <= 6) {
                            this.scanned = true;
                            // scanned is set before throwing so that a later read does not repeat
                            // the failing scan.
                            throw MalformedDataException.create("Malformed ADTS stream", null);
                        }
                        totalFrameBytes += frameSize;
                        averageFrameSize += 1;
                        // Sampling stops after 1000 frames to limit how far ahead is peeked.
                        if (averageFrameSize == 1000) {
                            break;
                        }
                        boolean skipped = input.advancePeekPosition(frameSize - 6, true);
                        if (skipped) {
                            continue;
                        }
                        break;
                    }
                } catch (EOFException e) {
                    // end of input reached while scanning frames
                }
                input.resetPeekPosition();
                if (averageFrameSize > 0) {
                    // For example, frames of 400, 420 and 380 bytes give 1200 / 3 = 400.
                    this.averageFrameSize = (int) (totalFrameBytes / averageFrameSize);
                } else {
                    this.averageFrameSize = -1;
                }
                this.scanned = true;
            }
        }

        ParsableByteArray frameBuffer = this.frameBuffer;
        byte[] frameData = frameBuffer.data;
        int bytesRead = input.read(frameData, 0, 2048);
        boolean endOfStream = bytesRead == -1;
        boolean outputCreated = this.outputCreated;
        boolean hasValidFrame = false;
        if (!outputCreated) {
            if ((flags & 1) != 0 && this.averageFrameSize > 0) {
                hasValidFrame = true;
            }

            // When a scan average exists, the seek map is held back until the payload reader
            // reports a frame duration, unless the stream has already ended.
            if (hasValidFrame && payloadReader.durationUs == -9223372036854775807L && !endOfStream) {
                // wait until the duration is known
            } else {
                long durationUs;
                if (hasValidFrame && (durationUs = payloadReader.durationUs) != -9223372036854775807L) {
                    ExtractorOutput output = this.output;
                    boolean constantBitrate = constantBitrateFlag != 0;
                    int frameSize = this.averageFrameSize;
                    // This is bits per second: 400 bytes per frame with a 23220 µs frame duration
                    // gives 400 × 8,000,000 / 23220 ≈ 137,812.
                    int bitrate = (int) ((frameSize * 8000000L) / durationUs);
                    output.seekMap(new ConstantRateSeekMap(headerPosition, this.firstFramePosition, bitrate, frameSize, constantBitrate));
                } else {
                    this.output.seekMap(new UnseekableSeekMap(-9223372036854775807L));
                }
                // The seek map is emitted only once per extractor.
                this.outputCreated = true;
            }
        }

        if (endOfStream) {
            // -1 tells the caller that the input is finished.
            return -1;
        } else {
            frameBuffer.setPosition(0);
            frameBuffer.setLimit(bytesRead);
            if (!packetStarted) {
                // The first chunk after creation or a seek starts a packet at the current time
                // offset, so timestamps follow the seek target.
                payloadReader.packetStarted(this.timeOffsetUs, 4);
                packetStarted = true;
            }
            payloadReader.consume(frameBuffer);
            // 0 asks the caller to call read again.
            return 0;
        }
    }

    /**
     * Returns the total bytes taken up by leading ID3 tags and leaves the peek position just past
     * them.
     */
    public int skipId3Header(ExtractorInput input) throws NamedCodeBase, CoroutineWrapException,
            DataSourceException2, ErrorWithCode, TaskDataException, CodedException2, EOFException,
            InterruptedIOException {
        int startPos = 0;
        while (true) {
            ParsableByteArray id3Buffer = this.id3Buffer;
            byte[] data = id3Buffer.data;
            input.peekFully(data, 0, 10);
            id3Buffer.setPosition(0);
            // "ID3" tag marker
            if (id3Buffer.readUnsignedInt24() != 4801587) {
                break;
            }
            // Skips the version and flag bytes so the four-byte sync-safe size can be read.
            id3Buffer.skipBytes(3);
            int id3Size = id3Buffer.readSynchSafeInt();
            // Each tag adds its ten-byte header plus its body; a single tag with a 1024-byte body
            // gives 1034.
            startPos += 10 + id3Size;
            // The loop repeats, so several tags in a row are all skipped.
            input.advancePeekPosition(id3Size);
        }

        input.resetPeekPosition();
        input.advancePeekPosition(startPos);
        // Only the first call records the frame start, so later calls do not change it.
        if (this.firstFramePosition == -1) {
            this.firstFramePosition = startPos;
        }
        return startPos;
    }
}
