/*
 * Byte output stream that exposes its internal array without copying it; only the first size()
 * bytes are data, and growth replaces the array.
 */
package com.ixvonix.lib;

import java.io.ByteArrayOutputStream;

public final class ExposedByteArrayOutputStream extends ByteArrayOutputStream {
    public ExposedByteArrayOutputStream(int i) {
        super(i);
    }

    public final byte[] getBuffer() {
        byte[] buffer = this.buf;
        Intrinsics.checkNotNullExpressionValue(buffer, "buf");
        return buffer;
    }
}
