/*
 * Single-use writer that encodes exactly one value for the current field through the protobuf data
 * encoder. fieldDescriptor and skipDefault must be set before adding a value.
 */
package com.ixvonix.lib;

import java.io.IOException;

public final class ValueEncoderContext implements ValueWriter {
    public final ProtobufDataEncoder dataEncoder;

    public boolean encoded = false;

    public boolean skipDefault = false;

    public FieldDescriptor fieldDescriptor;

    public ValueEncoderContext(ProtobufDataEncoder dataEncoder) {
        this.dataEncoder = dataEncoder;
    }

    @Override
    public final ValueWriter add(String str) throws IOException {
        // The flag is set before encoding, so a second add of either kind throws
        // EncodingException, even if the first encode failed.
        if (this.encoded) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        this.encoded = true;
        this.dataEncoder.encodeObject(this.fieldDescriptor, str, this.skipDefault);
        return this;
    }

    @Override
    public final ValueWriter add(boolean z) throws IOException {
        if (this.encoded) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        this.encoded = true;
        // Booleans are written as the integers 1 and 0.
        this.dataEncoder.encodeInt(this.fieldDescriptor, z ? 1 : 0, this.skipDefault);
        return this;
    }
}
