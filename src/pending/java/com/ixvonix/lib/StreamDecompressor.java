/*
 * Opens a decoding stream for compressed data by matching the method id bytes in CompressionInfo
 * to a CompressionMethod constant, then asking the DecoderFactory registered for that method in
 * DECODERS to wrap the input stream.
 */
package com.ixvonix.lib;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

public abstract class StreamDecompressor {
    public static final DecoderRegistry DECODERS = new DecoderRegistry(0);

    public static InputStream decompress(String str, InputStream inputStream, long size, CompressionInfo info, byte[] options) throws IOException {
        byte[] methodId = info.methodId;
        CompressionMethod match = null;
        // Constants are checked in declaration order and the first whose id bytes equal methodId
        // wins; with no match, null is what gets looked up in DECODERS.
        for (CompressionMethod candidate : (CompressionMethod[]) CompressionMethod.class.getEnumConstants()) {
            if (Arrays.equals(candidate.id, methodId)) {
                match = candidate;
                break;
            }
        }
        DecoderFactory decoder = (DecoderFactory) DECODERS.get(match);
        // An unregistered method fails with IOException listing the id bytes and the name passed
        // in str.
        if (decoder == null) {
            throw new IOException("Unsupported compression method " + Arrays.toString(info.methodId) + " used in " + str);
        }
        // All arguments go to the factory unchanged, so size, info and options mean whatever that
        // decoder expects.
        return decoder.open(str, inputStream, size, info, options);
    }
}
