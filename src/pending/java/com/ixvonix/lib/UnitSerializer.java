/*
 * Serializer for Kotlin's Unit that passes encoding and decoding to an ObjectSerializer and always
 * hands back the Unit singleton.
 */
package com.ixvonix.lib;

import kotlin.Unit;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class UnitSerializer implements KSerializer {
    public static final UnitSerializer INSTANCE = new UnitSerializer();

    public final ObjectSerializer delegate;

    public UnitSerializer() {
        // Each UnitSerializer gets its own delegate, and the shared INSTANCE holds one.
        this.delegate = new ObjectSerializer();
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return delegate.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        // The cast runs before the null checks, so a non-Unit value throws ClassCastException
        // first.
        Unit value = (Unit) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");

        delegate.serialize(encoder, value);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // The delegate consumes the encoded form, but its result is dropped. Unit.INSTANCE is
        // returned instead, which keeps the singleton's identity.
        delegate.deserialize(decoder);
        return Unit.INSTANCE;
    }
}
