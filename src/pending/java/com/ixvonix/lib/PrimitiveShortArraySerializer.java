/*
 * Serializes short arrays element by element with the inherited descriptor. writeContent encodes
 * the first size elements by index. Decoding goes through a ShortArrayAccumulator, which toBuilder
 * seeds with an existing array and readElement appends to.
 */
package com.ixvonix.lib;

import kotlinx.serialization.KSerializer;

public final class PrimitiveShortArraySerializer extends PrimitiveArrayBaseSerializer {
    public static final PrimitiveShortArraySerializer INSTANCE = new PrimitiveShortArraySerializer(ShortValueSerializer.INSTANCE);

    public PrimitiveShortArraySerializer(KSerializer kSerializer) {
        super(kSerializer);
    }

    @Override
    public final int getSize(Object array) {
        short[] shorts = (short[]) array;
        NullSafety.checkNotNullParameter(shorts, "<this>");
        return shorts.length;
    }

    @Override
    public final void readElement(Decoder2 decoder, int index, Object builderObj, boolean checkIndex) {
        ShortArrayAccumulator builder = (ShortArrayAccumulator) builderObj;
        NullSafety.checkNotNullParameter(builder, "builder");
        // The index only tells the decoder which element to read; the value is stored at the
        // accumulator's own position, so elements land in arrival order.
        short value = decoder.decodeShortElement(descriptor, index);
        CounterBase.increment(builder);
        short[] buffer = builder.buffer;
        int position = builder.position;
        builder.position = position + 1;
        buffer[position] = value;
    }

    @Override
    public final Object toBuilder(Object array) {
        short[] shorts = (short[]) array;
        NullSafety.checkNotNullParameter(shorts, "<this>");
        ShortArrayAccumulator builder = new ShortArrayAccumulator();
        // The accumulator starts on the given array with position at its end, so decoded elements
        // append after the existing ones.
        builder.buffer = shorts;
        builder.position = shorts.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object empty() {
        // Decoding with no elements starts from a zero-length array.
        return new short[0];
    }

    @Override
    public final void writeContent(Encoder3 encoder, Object content, int size) {
        short[] shorts = (short[]) content;
        NullSafety.checkNotNullParameter(encoder, "encoder");
        NullSafety.checkNotNullParameter(shorts, "content");
        // size bounds the loop rather than shorts.length, so only the first size elements are
        // written, and a size larger than the array throws ArrayIndexOutOfBoundsException.
        for (int index = 0; index < size; index++) {
            encoder.encodeShortElement(descriptor, index, shorts[index]);
        }
    }
}
