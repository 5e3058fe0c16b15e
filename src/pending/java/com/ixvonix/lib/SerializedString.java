/*
 * Wraps a non-null string that supplies its equality, hash and toString, and serializes it as a
 * single modified UTF-8 string. Deserialization reads that string into the transient cachedValue.
 * readResolve then replaces the read object with a new instance, because the final value field
 * cannot be assigned in readObject.
 */
package com.ixvonix.lib;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public final class SerializedString
        implements Marker3, Serializable {
    private static final long serialVersionUID = 1L;

    public static final StringCodec DEFAULT_CODEC = StringCodec.DEFAULT;

    public final String value;
    public transient String cachedValue;

    public byte[] utf8Bytes;

    public SerializedString(String v) {
        if (v == null) {
            throw new IllegalStateException("Null String illegal for SerializedString");
        }
        value = v;
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        // writeUTF throws UTFDataFormatException when the encoded string is longer than 65535
        // bytes.
        out.writeUTF(value);
    }

    private void readObject(ObjectInputStream in) throws IOException {
        cachedValue = in.readUTF();
    }

    public Object readResolve() {
        // Building through the constructor applies the null check to the string that was read.
        return new SerializedString(cachedValue);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (o == null || o.getClass() != SerializedString.class) return false;
        SerializedString other = (SerializedString) o;
        return value.equals(other.value);
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    @Override
    public final String toString() {
        return value;
    }
}
