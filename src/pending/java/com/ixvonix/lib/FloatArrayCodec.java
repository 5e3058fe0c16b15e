/*
 * Serializer support for float[] built on PrimitiveArrayCodec. Decoding starts from a
 * GrowableFloatArray builder and appends one decoded float per element index, and encoding writes
 * the first i floats of the content. A single shared instance is built from the float-array
 * descriptor.
 */
package com.ixvonix.lib;

import kotlinx.serialization.KSerializer;

public final class FloatArrayCodec extends PrimitiveArrayCodec {
    public static final FloatArrayCodec instance = new FloatArrayCodec(FloatArrayDescriptor.descriptor);

    @Override
    public final int collectionSize(Object obj) {
        float[] fArr = (float[]) obj;
        RuntimeChecks.checkParameterNotNull(fArr, "<this>");
        return fArr.length;
    }

    @Override
    public final void readElement(ElementDecoder elementDecoder, int i, Object obj, boolean z) {
        // Capacity is ensured before the append because the store writes values[size] and then
        // increments size; without it, a full builder would index past its backing array.
        GrowableFloatArray floatArrayBuilder = (GrowableFloatArray) obj;
        RuntimeChecks.checkParameterNotNull(floatArrayBuilder, "builder");
        float value = elementDecoder.decodeFloat(this.descriptor, i);
        ArrayCodecSupport.ensureExtraCapacity(floatArrayBuilder);
        floatArrayBuilder.values[floatArrayBuilder.size++] = value;
    }

    @Override
    public final Object toBuilder(Object obj) {
        float[] fArr = (float[]) obj;
        RuntimeChecks.checkParameterNotNull(fArr, "<this>");
        GrowableFloatArray floatArrayBuilder = new GrowableFloatArray();
        // The builder takes the given array itself, not a copy, with size set to its full length,
        // so existing elements are kept and decoded ones go after them.
        floatArrayBuilder.values = fArr;
        floatArrayBuilder.size = fArr.length;
        floatArrayBuilder.ensureCapacity(10);
        return floatArrayBuilder;
    }

    @Override
    public final Object empty() {
        return new float[0];
    }

    @Override
    public final void writeContent(ElementEncoder elementEncoder, Object obj, int i) {
        float[] fArr = (float[]) obj;
        RuntimeChecks.checkParameterNotNull(elementEncoder, "encoder");
        RuntimeChecks.checkParameterNotNull(fArr, "content");
        // Only indexes 0 to i-1 are written; i is the count passed in and must not exceed the
        // array length.
        for (int i2 = 0; i2 < i; i2++) {
            elementEncoder.encodeFloat(this.descriptor, i2, fArr[i2]);
        }
    }

    public FloatArrayCodec(KSerializer kSerializer) {
        super(kSerializer);
    }
}
