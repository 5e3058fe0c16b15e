/*
 * A kotlinx.serialization serializer for Long, shared through INSTANCE. It reads and writes values
 * with decodeLong and encodeLong under a primitive descriptor named kotlin.Long.
 */
package com.ixvonix.lib;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class LongSerializer implements KSerializer {
    public static final LongSerializer INSTANCE = new LongSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Long", LongKind.INSTANCE);

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        return Long.valueOf(decoder.decodeLong());
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Any Number is accepted and truncated by longValue, so 2.9 is written as 2. Unboxing runs
        // before the encoder check, so a null value throws NullPointerException first.
        long longValue = ((Number) obj).longValue();
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        encoder.encodeLong(longValue);
    }
}
