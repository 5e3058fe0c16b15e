/*
 * Presents a JSON object to kotlinx.serialization as a flat sequence of map entries, in which each
 * key takes two element slots: the even slot decodes the key as a JSON primitive and the odd slot
 * decodes the value stored under it. decodeElementIndex advances currentIndex through those slots
 * and ends with -1, elementName maps a slot back to its key, and getCurrentElement uses
 * currentIndex to pick which half of the entry to return, so it is only correct after
 * decodeElementIndex has moved to that slot.
 */
package com.ixvonix.lib;

import kotlinx.serialization.json.Json;
import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** Decodes a JSON object as a map, alternating between keys and values. */
public final class JsonTreeMapDecoder extends JsonTreeDecoder {

  public final kotlinx.serialization.json.JsonObject jsonObject;
  public final List<String> keys;
  public final int elementCount;
  public int currentIndex;

  public JsonTreeMapDecoder(Json json, kotlinx.serialization.json.JsonObject value) {
    super(json, value, null, null);
    Intrinsics.checkNotNullParameter(json, "json");
    Intrinsics.checkNotNullParameter(value, "value");

    this.jsonObject = value;
    this.keys = CollectionJoinUtil.toList(value.keySet());
    // Two slots per key: with keys [a, b], slots 0 to 3 map to a, a, b, b.
    this.elementCount = keys.size() * 2;
    // Starting at -1 makes the first decodeElementIndex return slot 0; for an empty object
    // elementCount is 0 and the first call returns -1 at once.
    this.currentIndex = -1;
  }

  @Override
  public final String elementName(SerialDescriptor desc, int i) {
    Intrinsics.checkNotNullParameter(desc, "desc");
    int i1 = i / 2;
    return keys.get(i1);
  }

  @Override
  public final kotlinx.serialization.json.JsonElement getCurrentElement(String s) {
    Intrinsics.checkNotNullParameter(s, "tag");

    // Even positions are keys, odd positions are the values of those keys.
    int i = currentIndex;
    return i % 2 == 0 ? AppContext.jsonPrimitive(s) : (kotlinx.serialization.json.JsonElement) ArrayUtils.getValue(s, jsonObject);
  }

  @Override
  public final kotlinx.serialization.json.JsonElement getCurrentObject() {
    return jsonObject;
  }

  @Override
  public final kotlinx.serialization.json.JsonObject getJsonObject() {
    return jsonObject;
  }

  /**
   * Ends the map without checking that every slot was read.
   */
  @Override
  public final void endStructure(SerialDescriptor descriptor) {
    Intrinsics.checkNotNullParameter(descriptor, "descriptor");
  }

  @Override
  public final int decodeElementIndex(SerialDescriptor descriptor) {
    Intrinsics.checkNotNullParameter(descriptor, "descriptor");
    int currentIndex = this.currentIndex;
    if (currentIndex < elementCount - 1) {
      this.currentIndex = currentIndex + 1;
      return this.currentIndex;
    }
    return -1;
  }
}
