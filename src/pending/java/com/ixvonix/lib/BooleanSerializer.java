/*
 * Serializes Kotlin booleans through kotlinx.serialization with one shared instance and a
 * primitive descriptor named "kotlin.Boolean".
 */
package com.ixvonix.lib;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class BooleanSerializer implements KSerializer {

	public static final BooleanSerializer	instance	= new BooleanSerializer();
	public static final PrimitiveDescriptor	descriptor	= new PrimitiveDescriptor(
			"kotlin.Boolean",
			BooleanKind.INSTANCE
	);

	@Override
	public Object deserialize(Decoder decoder) {
		Intrinsics.checkNotNullParameter(decoder, "decoder");
		// Boxes whatever decoder.B() returns.
		return Boolean.valueOf(decoder.B());
	}

	@Override
	public SerialDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public void serialize(Encoder encoder, Object boolean_value) {
		// The cast unboxes the value, so a null throws NullPointerException and a non-Boolean
		// throws ClassCastException before the encoder is checked.
		boolean booleanValue = (boolean)boolean_value;
		Intrinsics.checkNotNullParameter(encoder, "encoder");
		encoder.encodeBoolean(booleanValue);
	}
}
