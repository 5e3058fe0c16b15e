/*
 * Serializes boolean arrays element by element through the shared array-serializer base.
 * writeContent encodes each value together with its index. Decoding fills a growable
 * BooleanArrayList builder, which starts empty or from an existing array through toBuilder. A
 * single INSTANCE built on BooleanElementSerializer is shared.
 */
package com.ixvonix.lib;

import kotlinx.serialization.KSerializer;

public final class BooleanArraySerializer extends ArraySerializerBase {

    public static final BooleanArraySerializer INSTANCE;

    static {
        INSTANCE = new BooleanArraySerializer(BooleanElementSerializer.INSTANCE);
    }

    public BooleanArraySerializer(KSerializer element) {
        super(element);
    }

    @Override
    public int collectionSize(Object obj) {
        boolean[] content = (boolean[]) obj;
        Intrinsics.checkNotNullParameter(content, "<this>");
        return content.length;
    }

    @Override
    public void readElement(Decoder2 decoder, int index, Object builder, boolean append) {
        BooleanArrayList builder2 = (BooleanArrayList) builder;
        Intrinsics.checkNotNullParameter(builder2, "builder");
        boolean value = decoder.decodeBooleanElement(descriptor, index);
        CounterBase.increment(builder2);
        // The value goes at the builder's current size, not at index, so elements land in the
        // order they are decoded.
        builder2.data[builder2.size] = value;
        builder2.size++;
    }

    @Override
    public Object toBuilder(Object obj) {
        boolean[] content = (boolean[]) obj;
        Intrinsics.checkNotNullParameter(content, "<this>");
        BooleanArrayList builder = new BooleanArrayList();
        // The builder uses the given array itself as storage, with size equal to its length.
        builder.data = content;
        builder.size = content.length;
        builder.setValue(10);
        return builder;
    }

    @Override
    public Object empty() {
        return new boolean[0];
    }

    @Override
    public void writeContent(Encoder3 encoder, Object content, int size) {
        boolean[] content2 = (boolean[]) content;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(content2, "content");
        int i = 0;
        // Only the first size elements are written; a size larger than the array's length throws
        // ArrayIndexOutOfBoundsException.
        while (i < size) {
            encoder.encodeBooleanElement(descriptor, i, content2[i]);
            i++;
        }
    }
}
