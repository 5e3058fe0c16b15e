/*
 * kotlinx.serialization serializer for Kotlin Int, shared through INSTANCE and described by a
 * primitive descriptor named "kotlin.Int".
 */
package com.ixvonix.lib;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class IntSerializer implements KSerializer {

    public static final IntSerializer INSTANCE = new IntSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Int", ql3.f);

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Any Number is accepted and narrowed with intValue, so a Long above Integer.MAX_VALUE
        // keeps only its low 32 bits.
        int intValue = ((Number) obj).intValue();
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        encoder.o(intValue);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // Boxes the int read from the decoder as an Integer.
        return Integer.valueOf(decoder.u());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
