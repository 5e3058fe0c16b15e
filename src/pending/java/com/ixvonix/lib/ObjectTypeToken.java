package com.ixvonix.lib;

/**
 * Empty subclass that fixes the generic argument to Object.
 */
public final class ObjectTypeToken extends JsonReaderData<Object> {
}
