package com.ixvonix.lib;

/**
 * Creates a Schema for the given class.
 */
public interface SchemaFactory {
    <T> Schema createSchema(Class<T> cls);
}
