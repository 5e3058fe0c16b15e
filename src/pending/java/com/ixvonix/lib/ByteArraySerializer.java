/*
 * Serializes byte arrays element by element for kotlinx.serialization. Decoding turns an existing
 * array into a growable builder positioned at its end, then appends each decoded byte. Encoding
 * writes the first i bytes of the array as indexed byte elements. INSTANCE pairs this serializer
 * with the byte element serializer.
 */
package com.ixvonix.lib;

import kotlinx.serialization.KSerializer;

public final class ByteArraySerializer extends ArrayElementSerializer {
    public static final ByteArraySerializer INSTANCE = new ByteArraySerializer(ByteSerializer.INSTANCE);

    public ByteArraySerializer(KSerializer kSerializer) {
        super(kSerializer);
    }

    @Override
    public final Object empty() {
        return new byte[0];
    }

    @Override
    public final void readElement(Decoder2 decoder, int i, Object o, boolean z) {
        ByteArrayBuilder byteArrayBuilder = (ByteArrayBuilder) o;
        NullChecks.checkNotNullParameter(byteArrayBuilder, "builder");
        byte value = decoder.decodeByteElement(this.descriptor, i);
        CounterBase.increment(byteArrayBuilder);
        byte[] buffer = byteArrayBuilder.buffer;
        int index = byteArrayBuilder.position;
        byteArrayBuilder.position = index + 1;
        // Writes at the old position and leaves position pointing at the next free slot.
        buffer[index] = value;
    }

    @Override
    public final void writeContent(Encoder3 encoder, Object o, int i) {
        byte[] content = (byte[]) o;
        NullChecks.checkNotNullParameter(encoder, "encoder");
        NullChecks.checkNotNullParameter(content, "content");
        // i is the number of elements to write; it must not exceed content.length, or indexing
        // fails.
        for (int index = 0; index < i; index++) {
            encoder.encodeByteElement(this.descriptor, index, content[index]);
        }
    }

    @Override
    public final int collectionSize(Object o) {
        byte[] bytes = (byte[]) o;
        NullChecks.checkNotNullParameter(bytes, "<this>");
        return bytes.length;
    }

    @Override
    public final Object toBuilder(Object o) {
        byte[] bytes = (byte[]) o;
        NullChecks.checkNotNullParameter(bytes, "<this>");
        ByteArrayBuilder byteArrayBuilder = new ByteArrayBuilder();
        // The builder adopts the given array itself as its buffer, with position at its end, so
        // decoded elements are appended after the existing bytes.
        byteArrayBuilder.buffer = bytes;
        byteArrayBuilder.position = bytes.length;
        byteArrayBuilder.ensureCapacity(10);
        return byteArrayBuilder;
    }
}
