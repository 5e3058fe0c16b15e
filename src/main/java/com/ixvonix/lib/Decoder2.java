/*
 * Declares reads of single elements from a described structure, each addressed by a descriptor and
 * an element index. It offers typed primitive, string, inline and serializable variants, plus
 * element-index lookup, structure end, close and access to a serializers module.
 */
package com.ixvonix.lib;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

public interface Decoder2 {

    boolean decodeBooleanElement(SerialDescriptor descriptor, int index);

    byte decodeByteElement(PrimitiveArrayDescriptor descriptor, int index);

    short decodeShortElement(PrimitiveArrayDescriptor descriptor, int index);

    float decodeFloatElement(SerialDescriptor descriptor, int index);

    String decodeStringElement(SerialDescriptor descriptor, int index);

    void endStructure(SerialDescriptor descriptor);

    Object decodeSerializableElement(SerialDescriptor descriptor, int index, KSerializer deserializer, Object oldValue);

    kotlinx.serialization.modules.SerializersModule getSerializersModule();

    /**
     * Returns a Decoder for the element at index instead of a value, so the caller performs the
     * actual read.
     */
    Decoder decodeInlineElement(PrimitiveArrayDescriptor descriptor, int index);

    Object decodeNullableSerializableElement(SerialDescriptor descriptor, int index, KSerializer deserializer, Object oldValue);

    void close();

    int decodeIntElement(SerialDescriptor descriptor, int index);

    int decodeElementIndex(SerialDescriptor descriptor);

    double decodeDoubleElement(PrimitiveArrayDescriptor descriptor, int index);

    char decodeCharElement(PrimitiveArrayDescriptor descriptor, int index);

    long decodeLongElement(SerialDescriptor descriptor, int index);

}
