/*
 * An encoder that exposes its Json instance and can write a whole JsonElement directly.
 */
package com.ixvonix.lib;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.encoding.Encoder;

public interface JsonElementEncoder extends Encoder, kotlinx.serialization.encoding.CompositeEncoder {
    Json currentTree();

    void encodeJsonElement(kotlinx.serialization.json.JsonElement element);
}
