/*
 * Key made of an integer type tag plus a byte array with an offset and length, with equals and
 * hashCode built from all four so it can serve in hash-based collections.
 */
package com.ixvonix.lib;

import java.util.Arrays;

public final class ByteArrayKey {
    public final int type;
    public final byte[] data;
    public final int offset;
    public final int length;

    public ByteArrayKey(int type, byte[] data, int offset, int length) {
        this.type = type;
        this.data = data;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || ByteArrayKey.class != obj.getClass()) return false;

        ByteArrayKey key = (ByteArrayKey) obj;
        // Arrays.equals compares the whole arrays, not just the offset-to-length slice, so bytes
        // outside the slice also decide equality; the array is kept by reference, so its contents
        // must not change while the key sits in a hash map.
        return type == key.type && offset == key.offset && length == key.length && Arrays.equals(data, key.data);
    }

    @Override
    public int hashCode() {
        int result = type;
        result = 31 * result + Arrays.hashCode(data);
        result = 31 * result + offset;
        result = 31 * result + length;
        return result;
    }
}
