/*
 * Turns tagged video packets into track output, working with a sink held in the inherited a_4
 * field. c reads a one-byte header, accepts only codec id 7 and stores the frame type. d then uses
 * that stored type for the same packet, so c must run before d. The first type-0 packet sets up
 * the track from a parsed AvcConfig. Later type-1 packets become samples in which each
 * length-prefixed unit is rewritten behind the four bytes of nalLengthHeader.
 */
package com.ixvonix.lib;

public final class AvcTagReader extends com.facebook.shimmer.c {
    public boolean configured;
    public boolean frameWritten;
    public int frameType;
    public int nalLengthSize;
    /**
     * Four bytes sent in front of every unit; rewound before each use so the same bytes are sent
     * again.
     */
    public final ParsableByteArray nalLengthHeader = new ParsableByteArray(NalStartCode.BYTES);
    /**
     * Scratch buffer that turns a 1- to 4-byte length into an int: the length fills its tail, and
     * the leading bytes stay zero.
     */
    public final ParsableByteArray nalScratch = new ParsableByteArray(4);

    public AvcTagReader(OutputSink outputSink) {
        super(outputSink);
    }

    public final boolean c(ParsableByteArray data) throws UnsupportedFormatException {
        int header = data.readUnsignedByte();
        // High nibble is the frame type and low nibble the codec id; for example, header 0x17
        // gives frame 1 and codec 7.
        int frame = (header >> 4) & 15;
        int codecId = header & 15;
        if (codecId == 7) {
            this.frameType = frame;
            // Frame type 5 is recorded but makes c return false.
            return frame != 5;
        }
        throw new UnsupportedFormatException(StringUtils.concat("Video format not supported: ", codecId));
    }

    public final boolean d(long timeUs, ParsableByteArray data) throws ParserException {
        int packetType = data.readUnsignedByte();
        byte[] bytes = data.data;
        int offset = data.position;
        // 24-bit signed composition time offset in milliseconds
        int compositionTime = (((bytes[offset] & 255) << 24) >> 8) | ((bytes[offset + 1] & 255) << 8);
        // Position is moved by hand because the three bytes were read straight from the array.
        data.position = offset + 3;
        long sampleTimeUs = ((bytes[offset + 2] & 255) | compositionTime) * 1000L + timeUs;
        // Only the first config packet is used; any later type-0 packet falls through and returns
        // false.
        if (packetType == 0 && !this.configured) {
            ParsableByteArray config = new ParsableByteArray(new byte[data.bytesLeft()]);
            data.readBytes(config.data, 0, data.bytesLeft());
            AvcConfig avcConfig = AvcConfig.parse(config);
            this.nalLengthSize = avcConfig.nalLengthSize;
            FormatBuilder formatBuilder = new FormatBuilder();
            formatBuilder.sampleMimeType = "video/avc";
            formatBuilder.codecs = avcConfig.codecs;
            formatBuilder.width = avcConfig.width;
            formatBuilder.height = avcConfig.height;
            formatBuilder.pixelAspectRatio = avcConfig.pixelAspectRatio;
            formatBuilder.initData = avcConfig.initializationData;
            TrackFormat format = new TrackFormat(formatBuilder);
            ((OutputSink) this.a_4).format(format);
            this.configured = true;
            return false;
        } else if (packetType == 1 && this.configured) {
            boolean isKeyframe = this.frameType == 1;
            // Until a type-1 frame has been written, other frames are dropped, so output begins on
            // a keyframe.
            if (!this.frameWritten && !isKeyframe) {
                return false;
            }
            ParsableByteArray lengthBuffer = this.nalScratch;
            byte[] lengthBytes = lengthBuffer.data;
            lengthBytes[0] = 0;
            lengthBytes[1] = 0;
            lengthBytes[2] = 0;
            // For example, nalLengthSize 2 gives offset 2: bytes 2 and 3 get the length and bytes
            // 0 and 1 stay zero. Zeroing bytes 0 to 2 beforehand covers sizes 1 to 3.
            int lengthOffset = 4 - this.nalLengthSize;
            int sampleSize = 0;
            while (data.bytesLeft() > 0) {
                data.readBytes(lengthBuffer.data, lengthOffset, this.nalLengthSize);
                lengthBuffer.setPosition(0);
                int nalLength = lengthBuffer.readUnsignedInt();
                ParsableByteArray startCode = this.nalLengthHeader;
                startCode.setPosition(0);
                ((OutputSink) this.a_4).sampleData(4, startCode);
                // Each unit adds 4 + nalLength; two units of 10 and 20 bytes give a sample of 38.
                sampleSize += 4;
                ((OutputSink) this.a_4).sampleData(nalLength, data);
                sampleSize += nalLength;
            }
            ((OutputSink) this.a_4).sampleMetadata(sampleTimeUs, isKeyframe ? 1 : 0, sampleSize, 0, null);
            this.frameWritten = true;
            return true;
        } else {
            return false;
        }
    }
}
