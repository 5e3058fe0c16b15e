package com.ixvonix.lib;

import java.util.List;

/**
 * Reads closed caption user data and writes it to one output per caption format.
 */
public final class ClosedCaptionReader {
    public final List<ErrorDetails> formats;
    public final OutputSink[] outputs;

    /**
     * Constructs an instance.
     * @param closedCaptions the closed caption formats
     */
    public ClosedCaptionReader(List<ErrorDetails> closedCaptions) {
        formats = closedCaptions;
        // Slots stay null until createTracks fills them, one per format in list order.
        outputs = new OutputSink[closedCaptions.size()];
    }

    /**
     * Consumes a user data payload.
     *
     * @param pesTimeUs The corresponding timestamp.
     * @param seiBuffer The payload.
     */
    public final void consumeSei(long pesTimeUs, ParsableByteArray seiBuffer) {
        // 9 bytes covers the two 4-byte ints and the one byte read below; shorter payloads are
        // ignored.
        if (seiBuffer.bytesLeft() < 9) {
            return;
        }
        int ituT35CountryCode = seiBuffer.readInt();
        int ituT35ProviderCode = seiBuffer.readInt();
        int userIdentifier = seiBuffer.readUnsignedByte();
        // 1195456820 is "GA94" in ASCII.
        if (ituT35CountryCode == 434 && ituT35ProviderCode == 1195456820
                && userIdentifier == 3) {
            CoroutineScopes.consumeCaptions(pesTimeUs, seiBuffer, outputs);
        }
    }

    /**
     * Creates one caption track per format and stores its output.
     *
     * @param output The ExtractorOutput.
     * @param idGenerator The TrackIdGenerator.
     */
    public final void createTracks(ExtractorOutput output, TrackIdGenerator idGenerator) {
        // Ids are generated in format order, so outputs[i] always corresponds to formats.get(i).
        for (int i = 0; i < outputs.length; i++) {
            idGenerator.generateNewId();
            idGenerator.checkInitialized();
            OutputSink ceaOutput = output.track(idGenerator.trackId, 3);
            ErrorDetails format = formats.get(i);
            String mime = format.mimeType;
            // Mime types other than CEA-608/708 fail here, after the track has already been
            // created.
            Preconditions2.checkArgument(
                    "application/cea-608".equals(mime)
                            || "application/cea-708".equals(mime),
                    "Invalid closed caption mime type provided: " + mime);
            FormatBuilder builder = new FormatBuilder();
            idGenerator.checkInitialized();
            builder.id = idGenerator.formatId;
            // The caption mime type is the sample mime type; only the fields below are copied from
            // the given format.
            builder.sampleMimeType = mime;
            builder.bitrate = format.bitrate;
            builder.containerMimeType = format.containerMimeType;
            builder.cryptoType = format.cryptoType;
            builder.initData = format.initData;
            ceaOutput.format(new ErrorDetails(builder));
            outputs[i] = ceaOutput;
        }
    }
}
