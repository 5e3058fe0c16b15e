/*
 * Collects a name and a property map, then build snapshots them into a FieldDescriptor. The
 * descriptor gets an unmodifiable copy of the map, so addProperty calls made after build leave
 * earlier descriptors unchanged.
 */
package com.ixvonix.lib;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class FieldDescriptorBuilder {
    public Map properties;
    public String name;

    public FieldDescriptorBuilder() {
        this.properties = new HashMap<>();
        this.name = null;
    }

    public final FieldDescriptor build() {
        return new FieldDescriptor(this.name, (this.properties == null) ? Collections.emptyMap() : Collections.unmodifiableMap(new HashMap<>(this.properties)));
    }

    /**
     * The value is always stored under the MarkerAnnotation2 key, so a second call replaces the
     * first. The map is created lazily because the int constructor leaves it null.
     */
    public final void addProperty(final ProtobufTagImpl protobufTagImpl) {
        if (this.properties == null) {
            this.properties = new HashMap<>();
        }
        this.properties.put(MarkerAnnotation2.class, protobufTagImpl);
    }

    public FieldDescriptorBuilder(final String name, final Map properties) {
        this.name = name;
        this.properties = properties;
    }

    public FieldDescriptorBuilder(int i) {
    }
}
