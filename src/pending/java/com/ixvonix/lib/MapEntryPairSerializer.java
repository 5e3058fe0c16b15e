/*
 * Key-value serializer whose descriptor is built once, at construction, from the key and value
 * serializers: kotlin.Pair for type 1, and a kotlin.collections.Map.Entry class descriptor
 * otherwise.
 */
package com.ixvonix.lib;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class MapEntryPairSerializer extends KeyValueSerializer {
    public final int type;
    public final SerialDescriptorImpl descriptor;

    public MapEntryPairSerializer(KSerializer keySerializer, KSerializer valueSerializer, int i) {
        super(keySerializer, valueSerializer);
        this.type = i;
        // Only exactly 1 selects the pair; 0, 2 or any other value takes the map-entry branch.
        if (i != 1) {
            this.descriptor = CrashLogger.buildClassSerialDescriptor("kotlin.collections.Map.Entry", ChoiceOption.third,
                    new SerialDescriptor[0], new EntryDescriptorBuilder(keySerializer, valueSerializer, 0));
        } else {
            this.descriptor = CrashLogger.buildSerialDescriptor("kotlin.Pair", new SerialDescriptor[0],
                    new EntryDescriptorBuilder(keySerializer, valueSerializer, 1));
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }
}
