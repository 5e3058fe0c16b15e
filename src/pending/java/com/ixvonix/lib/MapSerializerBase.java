/*
 * Shared map serializer logic for kotlinx.serialization, where each entry takes two consecutive
 * element indices, key then value. Decoding reads one entry per call into a mutable map builder,
 * and serializing writes every entry in pairs inside one composite structure. The descriptor is
 * taken by casting this to MapSerializerImpl, so concrete subclasses must be that type.
 */
package com.ixvonix.lib;

import java.util.Iterator;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Encoder;

public abstract class MapSerializerBase extends CollectionSerializerBase {
    public final KSerializer keySerializer;
    public final KSerializer valueSerializer;

    public MapSerializerBase(KSerializer kSerializer, KSerializer kSerializer2) {
        this.keySerializer = kSerializer;
        this.valueSerializer = kSerializer2;
    }

    @Override
    public final void readElement(Decoder2 decoder2, int i, Object obj, boolean z) {
        decodeEntry(decoder2, i, (Map) obj, z);
    }

    public final void decodeEntry(Decoder2 decoder2, int i, Map map, boolean z) {
        int i2;
        Intrinsics.checkNotNullParameter(map, "builder");
        MapClassDescriptor descriptor = ((MapSerializerImpl) this).descriptor;
        Object key = decoder2.decodeSerializableElement(descriptor, i, this.keySerializer, null);
        // When z is set, the decoder is asked for the next index, which must be exactly i + 1; a
        // key at 4 with a value index of 7 throws.
        if (z) {
            i2 = i + 1;
            int index = decoder2.decodeElementIndex(descriptor);
            if (index != i2) {
                throw new IllegalArgumentException(ResourceLookup.joinWithInts("Value must follow key in a map, index for key: ", i, ", returned index for value: ", index).toString());
            }
        } else {
            i2 = i + 1;
        }
        // For a repeated key whose value kind is not primitive, the old value is passed in so the
        // decoder can merge into it; otherwise the new value overwrites.
        map.put(key, (!map.containsKey(key) || (this.valueSerializer.getDescriptor().getKind() instanceof PrimitiveSerialKind)) ? decoder2.decodeSerializableElement(descriptor, i2, this.valueSerializer, null) : decoder2.decodeSerializableElement(descriptor, i2, this.valueSerializer, ResultUtils.getValue(key, map)));
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        collectionSize(obj);
        MapClassDescriptor descriptor = ((MapSerializerImpl) this).descriptor;
        Encoder3 composite = encoder.p(descriptor);
        Iterator iterator = collectionIterator(obj);
        int i = 0;
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            Object key = entry.getKey();
            Object value = entry.getValue();
            // Entry n uses key index 2n and value index 2n + 1, so the third entry writes indices
            // 4 and 5.
            int i2 = i + 1;
            composite.encodeSerializableElement(descriptor, i, this.keySerializer, key);
            i += 2;
            composite.encodeSerializableElement(descriptor, i2, this.valueSerializer, value);
        }
        composite.endStructure(descriptor);
    }
}
