/*
 * Serializes UnsignedInt with Kotlin serialization. On write, the wrapped int bits are sent as a
 * plain int through an inline encoder for the kotlin.UInt descriptor; on read, the decoded int is
 * wrapped back into an UnsignedInt.
 */
package com.ixvonix.lib;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class UIntSerializer implements KSerializer {
	public static final UIntSerializer INSTANCE = new UIntSerializer();
	public static final InlinePrimitiveSerialDescriptor descriptor;
	static {
		// Built once and shared by getDescriptor, serialize and deserialize, so all three use the
		// same inline kotlin.UInt shape.
		descriptor = CoroutineScopes.inlinePrimitiveDescriptor("kotlin.UInt",
				IntValueSerializer.INSTANCE);
	}
	
	@Override
	public final Object deserialize(Decoder decoder) {
		Intrinsics.t(decoder, "decoder");
		return new UnsignedInt(
				decoder.decodeInline(
						descriptor).decodeInt());
	}
	
	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}
	
	@Override
	public final void serialize(Encoder encoder, Object unsignedValue) {
		final int value = ((UnsignedInt) unsignedValue).value;
		Intrinsics.t(encoder, "encoder");
		final Encoder inlineEncoder;
		(inlineEncoder = encoder.encodeInline(
				descriptor)).encodeInt(value);
	}
}
