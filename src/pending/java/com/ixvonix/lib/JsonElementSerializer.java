/*
 * Converts kotlinx JsonElement trees to and from an encoded form through one shared singleton.
 * Reading hands the decoder to JsonElementBase.asJsonDecoder and returns whatever element tree it
 * decodes. Writing checks its arguments, passes the encoder to JsonElementBase.verifyEncoder, then
 * picks the primitive, object or array serializer by the value's runtime type.
 */
package com.ixvonix.lib;

import kotlinx.serialization.json.JsonArraySerializer;
import kotlinx.serialization.json.JsonObjectSerializer;
import kotlinx.serialization.json.JsonPrimitiveSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class JsonElementSerializer implements KSerializer {

  /**
   * The class has no instance fields, so every caller shares this one instance and the static
   * descriptor.
   */
  public static final JsonElementSerializer INSTANCE = new JsonElementSerializer();

  /**
   * A sealed descriptor under the kotlinx JsonElement name, whose element descriptors come from
   * JsonElementDescriptorBuilder.
   */
  public static final BuiltSerialDescriptor descriptor = CrashLogger.buildSerialDescriptor("kotlinx.serialization.json.JsonElement", SerialKinds.sealed, new SerialDescriptor[0], JsonElementDescriptorBuilder.INSTANCE);

  @Override
  public final Object deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      // The decoder chooses the concrete element subtype from the input; this method does no type
      // selection of its own.
      return JsonElementBase.asJsonDecoder(decoder).decodeJsonElement();
  }

  @Override
  public final SerialDescriptor getDescriptor() {
      return descriptor;
  }

  @Override
  public final void serialize(Encoder encoder, Object obj) {
      // The cast runs before the null checks, so an argument that is not a JsonElement throws
      // ClassCastException before they run.
      JsonElement value = (JsonElement) obj;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      // This call runs before the type dispatch, so it applies to all three branches.
      JsonElementBase.verifyEncoder(encoder);
      // Dispatches on the concrete type; a JsonElement that is none of these three types writes
      // nothing.
      if (value instanceof JsonPrimitive) {
          encoder.encodeSerializableValue(JsonPrimitiveSerializer.INSTANCE, value);
      } else if (value instanceof JsonObject) {
          encoder.encodeSerializableValue(JsonObjectSerializer.INSTANCE, value);
      } else if (value instanceof JsonArray) {
          encoder.encodeSerializableValue(JsonArraySerializer.INSTANCE, value);
      }
  }
}
