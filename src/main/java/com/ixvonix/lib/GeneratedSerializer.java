package com.ixvonix.lib;

import kotlinx.serialization.KSerializer;

/**
 * Serializer that also exposes the serializers of its children and type parameters.
 */
public interface GeneratedSerializer extends KSerializer {
    public KSerializer[] childSerializers();

    public KSerializer[] typeParametersSerializers();
}
