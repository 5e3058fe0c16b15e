/*
 * Serializer for Kotlin's UShort that encodes it as an inline value around a short, using a
 * descriptor named "kotlin.UShort" that wraps the short serializer.
 */
package com.ixvonix.lib;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class UShortSerializer implements KSerializer {
    public static final UShortSerializer INSTANCE = new UShortSerializer();

    public static final InlineDescriptor DESCRIPTOR = CoroutineScopes.inlinePrimitiveDescriptor("kotlin.UShort", ShortSerializer.instance);

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        // The cast comes before the encoder check, so a non-UShort value fails with
        // ClassCastException first. The raw bits are written, so 65535 goes out as the short -1.
        short s = ((UShort) obj).data;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        encoder.encodeInline(DESCRIPTOR).encodeShort(s);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        short s = decoder.decodeInline(DESCRIPTOR).decodeShort();
        // Wrapping the decoded short restores the same bits, so -1 read back becomes 65535 again.
        return new UShort(s);
    }
}
