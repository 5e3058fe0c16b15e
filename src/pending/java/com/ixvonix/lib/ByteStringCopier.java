/*
 * Copies length bytes starting at offset into a new array.
 */
package com.ixvonix.lib;

import java.util.Arrays;

public final class ByteStringCopier implements ByteStringCopyable {
    private ByteStringCopier() {
    }

    @Override // com.ixvonix.lib.ByteStringCopyable
    public byte[] copyFrom(byte[] bytes, int offset, int length) {
        // For example, offset 2 and length 3 copy indices 2 to 4, and an end past the array is
        // padded with zeros.
        return Arrays.copyOfRange(bytes, offset, length + offset);
    }

    public ByteStringCopier(com.google.protobuf.i unused) {
        this();
    }
}
