/*
 * A tree decoder over a single JSON primitive. The constructor pushes the "primitive" tag, and
 * element lookups resolve that tag to the wrapped value. Any other tag is rejected.
 */
package com.ixvonix.lib;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class JsonPrimitiveDecoder extends JsonTreeDecoderBase {

    public final kotlinx.serialization.json.JsonPrimitive primitive;

    public JsonPrimitiveDecoder(Json json, kotlinx.serialization.json.JsonPrimitive primitive) {
        super(json);
        this.primitive = primitive;
        tagStack.add("primitive");
    }

    @Override
    public final int decodeElementIndex(SerialDescriptor descriptor) {
        RuntimeChecks.checkParameterNotNull(descriptor, "descriptor");
        // A primitive has only one slot, so every element request maps to index 0.
        return 0;
    }

    @Override
    public final kotlinx.serialization.json.JsonElement currentElement(String tag) {
        RuntimeChecks.checkParameterNotNull(tag, "tag");
        if (tag == "primitive") {
            return this.primitive;
        }
        // Any tag other than "primitive" fails here with IllegalArgumentException.
        throw new IllegalArgumentException("This input can only handle primitives with 'primitive' tag".toString());
    }

    /**
     * The root is the wrapped primitive itself, whatever the tag stack holds.
     */
    @Override
    public final kotlinx.serialization.json.JsonElement rootElement() {
        return this.primitive;
    }
}
