/*
 * Encodes a Java String to UTF-8 bytes and rejects unpaired or misordered surrogates with
 * IllegalArgumentException. Bytes go into a 200-byte array first. When that array fills, or at the
 * first non-ASCII character, a ByteArrayBuilder3 takes over and chains further buffers. At the end
 * the bytes are either trimmed out of the single array or joined from the builder's buffers.
 */
package com.ixvonix.lib;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;

public final class Utf8Encoder {
    public static final Utf8Encoder INSTANCE;

    static {
        Utf8Tables.primaryTable.clone();
        Utf8Tables.secondaryTable.clone();

        INSTANCE = new Utf8Encoder();
    }

    /**
     * Encodes the string as UTF-8, throwing on broken surrogate pairs.
     */
    public static byte[] encodeUtf8(String s) {
        final int length = s.length();
        ByteArrayBuilder3 byteArrayBuilder0 = null;
        // Output stays on the single-array path only if the string is all ASCII and fits in these
        // 200 bytes; the empty string returns a zero-length copy.
        byte[] output = new byte[200];
        int outputIndex = 0;
        int stringIndex = 0;
        // Each outer pass starts at stringIndex. The inner loop copies a run of ASCII characters,
        // and a multi-byte character jumps back here via continue outer.
        outer:
        while (stringIndex < length) {
            int nextIndex = stringIndex + 1;
            char nextChar = s.charAt(stringIndex);
            while (true) {
                if (nextChar > '\u007F') {
                    // Created lazily from the current array and index; every later buffer switch
                    // goes through this builder.
                    if (byteArrayBuilder0 == null) {
                        byteArrayBuilder0 = new ByteArrayBuilder3(output, outputIndex);
                    }
                    // After growBuffer the builder's new current buffer is written from index 0.
                    // The final join expects each earlier buffer to be kept whole.
                    if (outputIndex >= output.length) {
                        byteArrayBuilder0.growBuffer();
                        output = byteArrayBuilder0.currentBuffer;
                        outputIndex = 0;
                    }
                    int value;
                    // Two bytes for U+0080 to U+07FF: 0xC0 with the high five bits, then the
                    // shared last byte. For example, é (U+00E9) becomes C3 A9.
                    if (nextChar < '\u0800') {
                        output[outputIndex++] = (byte) (0xC0 | (nextChar >> 6));
                        value = nextChar;
                        stringIndex = nextIndex;
                    } else if (nextChar >= '\ud800' && nextChar <= '\udfff') {
                        // A low surrogate (DC00 to DFFF) cannot start a pair.
                        if (nextChar > '\udbff') {
                            throw new IllegalArgumentException(UnicodeUtils.describeIllegalChar(nextChar));
                        }
                        // A high surrogate that is the last char has no partner.
                        if (nextIndex >= length) {
                            throw new IllegalArgumentException(UnicodeUtils.describeIllegalChar(nextChar));
                        }
                        // Both chars of the pair are consumed, so the next outer pass starts after
                        // them.
                        stringIndex = nextIndex + 1;
                        final char c3 = s.charAt(nextIndex);
                        if (c3 < '\udc00' || c3 > '\udfff') {
                            final StringBuilder sb = new StringBuilder();
                            sb.append("Broken surrogate pair: first char 0x");
                            sb.append(Integer.toHexString(nextChar));
                            sb.append(", second 0x");
                            sb.append(Integer.toHexString(c3));
                            sb.append("; illegal combination");
                            throw new IllegalArgumentException(sb.toString());
                        }
                        // Rebuilds the code point from the pair. For example, D83D DE00 gives
                        // (0x3D << 10) + 0x10000 + 0x200 = 0x1F600.
                        value = (nextChar - '\ud800' << 10) + 0x10000 + (c3 - '\udc00');
                        // 1114111 is 0x10FFFF, the largest Unicode code point; the highest pair,
                        // DBFF DFFF, gives exactly that value.
                        if (value > 1114111) {
                            throw new IllegalArgumentException(UnicodeUtils.describeIllegalChar(value));
                        }
                        // Four bytes for 0x1F600: F0, 9F, 98, then the shared last byte 80. A
                        // capacity check precedes every write after the first.
                        output[outputIndex++] = (byte) (0xF0 | value >> 18);
                        if (outputIndex >= output.length) {
                            // The builder is non-null here because any non-ASCII character created
                            // it above.
                            byteArrayBuilder0.growBuffer();
                            output = byteArrayBuilder0.currentBuffer;
                            outputIndex = 0;
                        }
                        output[outputIndex++] = (byte) (0x80 | 0x3F & value >> 12);
                        if (outputIndex >= output.length) {
                            byteArrayBuilder0.growBuffer();
                            output = byteArrayBuilder0.currentBuffer;
                            outputIndex = 0;
                        }
                        output[outputIndex++] = (byte) (0x80 | 0x3F & value >> 6);
                    } else {
                        // Three bytes for the rest of the Basic Multilingual Plane. For example, €
                        // (U+20AC) becomes E2 82 AC.
                        output[outputIndex++] = (byte) (0xE0 | nextChar >> 12);
                        if (outputIndex >= output.length) {
                            byteArrayBuilder0.growBuffer();
                            output = byteArrayBuilder0.currentBuffer;
                            outputIndex = 0;
                        }
                        output[outputIndex++] = (byte) (0x80 | 0x3F & nextChar >> 6);
                        value = nextChar;
                        stringIndex = nextIndex;
                    }
                    if (outputIndex >= output.length) {
                        byteArrayBuilder0.growBuffer();
                        output = byteArrayBuilder0.currentBuffer;
                        outputIndex = 0;
                    }
                    // The shared final continuation byte carries the low six bits of the char or
                    // code point.
                    output[outputIndex++] = (byte) (0x80 | 0x3F & value);
                    continue outer;
                }
                // On the ASCII path the builder appears only once the array fills.
                if (outputIndex >= output.length) {
                    if (byteArrayBuilder0 == null) {
                        byteArrayBuilder0 = new ByteArrayBuilder3(output, outputIndex);
                    }
                    byteArrayBuilder0.growBuffer();
                    output = byteArrayBuilder0.currentBuffer;
                    outputIndex = 0;
                }
                output[outputIndex++] = (byte) nextChar;
                // Within an ASCII run only nextIndex advances. The multi-byte branch resets
                // stringIndex, and the end of the string leaves both loops through these breaks,
                // so a stale stringIndex is never read again.
                if (nextIndex >= length) {
                    break;
                }
                nextChar = s.charAt(nextIndex++);
            }
            break;
        }
        if (byteArrayBuilder0 == null) {
            return Arrays.copyOfRange(output, 0, outputIndex);
        }

        byteArrayBuilder0.currentPosition = outputIndex;
        // The total is the builder's recorded byte count plus the bytes in the current buffer. The
        // join below must copy exactly that many bytes, or it throws RuntimeException.
        final int totalBytes = (byteArrayBuilder0.totalBytes + outputIndex);
        if (totalBytes == 0) {
            return ByteArrayBuilder3.EMPTY_BYTES;
        }

        byte[] returnValue = new byte[totalBytes];
        LinkedList pastBuffers = byteArrayBuilder0.pastBuffers;
        Iterator iterator = pastBuffers.iterator();
        int currentBufferPtr = 0;
        // Earlier buffers are copied whole, in list order; then the current buffer is copied up to
        // currentPosition.
        while (iterator.hasNext()) {
            byte[] buff = (byte[]) iterator.next();
            int bufferLength = buff.length;
            System.arraycopy(buff, 0, returnValue, currentBufferPtr, bufferLength);
            currentBufferPtr += bufferLength;
        }
        System.arraycopy(
                byteArrayBuilder0.currentBuffer, 0, returnValue,
                currentBufferPtr, byteArrayBuilder0.currentPosition
        );
        currentBufferPtr += byteArrayBuilder0.currentPosition;
        if (currentBufferPtr != totalBytes) {
            throw new RuntimeException(StringHelpers.concat("Internal error: total len assumed to be ", totalBytes,
                    ", copied ", currentBufferPtr, " bytes"));
        }
        if (!pastBuffers.isEmpty()) {
            byteArrayBuilder0.totalBytes = 0;
            byteArrayBuilder0.currentPosition = 0;
            if (!pastBuffers.isEmpty()) {
                pastBuffers.clear();
            }
        }
        return returnValue;
    }
}
