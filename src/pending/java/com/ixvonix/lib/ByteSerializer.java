/*
 * Serializes a Kotlin Byte as a primitive: serialize narrows any Number to a byte and writes it
 * with encodeByte, and deserialize reads it with decodeByte; both share one descriptor named
 * kotlin.Byte.
 */
package com.ixvonix.lib;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ByteSerializer implements KSerializer {
    public static final ByteSerializer INSTANCE = new ByteSerializer();

    public static final PrimitiveDescriptor byteDescriptor = new PrimitiveDescriptor("kotlin.Byte", ByteKind.INSTANCE);

    @Override
    public final Object deserialize(Decoder decoder) {
        e62.t(decoder, "decoder");
        return decoder.decodeByte();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return byteDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // byteValue keeps the low 8 bits, so 300 is written as 44; a value that is not a Number
        // fails this cast.
        byte byteValue = ((Number) value).byteValue();
        e62.t(encoder, "encoder");
        encoder.encodeByte(byteValue);
    }
}
