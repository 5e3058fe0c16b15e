/*
 * A field name is paired with a property map, and equals and hashCode both use the name and the
 * map, so descriptors with equal contents match as map keys. withName builds one with an empty
 * map. of() starts a FieldDescriptorBuilder with the name set and properties null.
 */
package com.ixvonix.lib;

import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {
  public final String name;
  public final Map properties;

  public FieldDescriptor(String name, Map properties) {
    this.name = name;
    this.properties = properties;
  }

  public static FieldDescriptor withName(String fieldName) {
    return new FieldDescriptor(fieldName, Collections.emptyMap());
  }

  @Override
  public final boolean equals(Object o) {
    FieldDescriptor fieldDescriptor;
    if (this == o) {
      return true;
    }
    if (!(o instanceof FieldDescriptor)) {
      return false;
    }
    fieldDescriptor = (FieldDescriptor) o;
    if (this.name.equals(fieldDescriptor.name) &&
          this.properties.equals(fieldDescriptor.properties)) {
      return true;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return this.properties.hashCode() + this.name.hashCode() * 31;
  }

  @Override
  public final String toString() {
    // Only the map's values are printed, so descriptors that differ only in property keys print
    // alike.
    return "FieldDescriptor{name=" + this.name + ", properties=" + this.properties.values() + "}";
  }

  public static FieldDescriptorBuilder of(String name) {
    FieldDescriptorBuilder builder;
    builder = new FieldDescriptorBuilder();
    builder.properties = null;
    builder.name = name;
    return builder;
  }
}
