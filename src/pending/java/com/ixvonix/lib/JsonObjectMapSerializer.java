/*
 * kotlinx serializer for a JSON object value, stored as a map from string keys to elements. Both
 * directions first check the encoder or decoder. They then hand the work to a map serializer built
 * from ElementSerializer, so the object's encoded form is that of a plain map.
 */
package com.ixvonix.lib;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class JsonObjectMapSerializer implements KSerializer {

    /**
     * Holds no state, so one shared instance serves all uses.
     */
    public static final JsonObjectMapSerializer INSTANCE = new JsonObjectMapSerializer();

    /**
     * Describes the JSON object type, not a generic map.
     */
    public static final JsonObjectSerialDescriptor descriptor = JsonObjectSerialDescriptor.INSTANCE;

    @Override
    public final Object deserialize(Decoder decoder) {
        NullChecks.checkParameter(decoder, "decoder");
        // Checked before any data is read.
        SerializationHelpers.verifyDecoder(decoder);
        StringCompanion companion = StringCompanion.INSTANCE;
        // Decodes every entry with the element serializer, and the resulting map is then wrapped
        // in the JSON object type.
        Map map = (Map) SerializationHelpers.mapSerializer(ElementSerializer.INSTANCE).deserialize(decoder);
        return new kotlinx.serialization.json.c(map);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Values of any other type fail this cast with ClassCastException.
        kotlinx.serialization.json.c value2 = (kotlinx.serialization.json.c) value;
        NullChecks.checkParameter(encoder, "encoder");
        NullChecks.checkParameter(value2, "value");
        SerializationHelpers.verifyEncoder(encoder);
        StringCompanion companion = StringCompanion.INSTANCE;
        // The JSON object is passed as the map to encode, so its entries are written directly.
        SerializationHelpers.mapSerializer(ElementSerializer.INSTANCE).serialize(encoder, value2);
    }
}
