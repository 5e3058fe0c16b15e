/*
 * Serializes char arrays element by element through the shared primitive-array base. Decoding
 * appends each char to a CharArrayBuilder, and toBuilder starts such a builder from an existing
 * array. A single INSTANCE is built on the char element serializer.
 */
package com.ixvonix.lib;

import kotlinx.serialization.internal.CharSerializer;
import kotlinx.serialization.KSerializer;

public final class CharArraySerializer extends PrimitiveArraySerializerBase {

    public static final CharArraySerializer INSTANCE = new CharArraySerializer(CharSerializer.INSTANCE);

    public CharArraySerializer(KSerializer<Character> kSerializer) {
        super(kSerializer);
    }

    @Override
    public final Object toBuilder(Object obj) {
        char[] array = (char[]) obj;
        ParamChecks.checkNotNullParameter(array, "<this>");
        CharArrayBuilder builder = new CharArrayBuilder();
        builder.buffer = array;
        // The position is set to the array length, so every char of the given array counts as
        // already filled, and decoding appends after it.
        builder.position = array.length;
        // Asks the builder for room for at least 10 chars before any element is appended.
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final int collectionSize(Object obj) {
        char[] array = (char[]) obj;
        ParamChecks.checkNotNullParameter(array, "<this>");
        return array.length;
    }

    @Override
    public final Object empty() {
        return new char[0];
    }

    @Override
    public final void writeContent(Encoder3 encoder, Object obj, int size) {
        char[] content = (char[]) obj;
        ParamChecks.checkNotNullParameter(encoder, "encoder");
        ParamChecks.checkNotNullParameter(content, "content");
        // Only the first size chars are written, so size must not exceed the array length, or
        // indexing throws.
        for (int index = 0; index < size; index++) {
            encoder.encodeCharElement(this.descriptor, index, content[index]);
        }
    }

    @Override
    public final void readElement(Decoder2 decoder, int index, Object obj, boolean checkIndex) {
        CharArrayBuilder builder = (CharArrayBuilder) obj;
        ParamChecks.checkNotNullParameter(builder, "builder");
        char v = decoder.decodeCharElement(this.descriptor, index);
        // Capacity is ensured before the write, so the slot at position exists.
        PrimitiveBuilderBase.ensureCapacityDefault(builder);
        char[] buffer = builder.buffer;
        int position = builder.position;
        builder.position = position + 1;
        // For example, with position 3 the char goes to buffer[3] and position becomes 4. The
        // index argument only selects the element to decode.
        buffer[position] = v;
    }
}
