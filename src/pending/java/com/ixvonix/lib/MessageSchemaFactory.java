package com.ixvonix.lib;

/**
 * Creates a Schema for the given class.
 */
public interface MessageSchemaFactory {
    <T> Schema createSchema(Class<T> cls);
}
