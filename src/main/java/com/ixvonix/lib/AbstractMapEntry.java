/*
 * Base for map entries that gives them the equality, hash and text form the Map.Entry contract
 * defines, each computed from the subclass's getKey and getValue.
 */
package com.ixvonix.lib;

import java.util.Map;

public abstract class AbstractMapEntry implements Map.Entry {
    @Override // java.util.Map.Entry
    public final boolean equals(Object obj) {
        // Any Map.Entry of any class is equal when both key and value match.
        return (obj instanceof Map.Entry) && Intrinsics.areEqual(getKey(), ((Map.Entry) obj).getKey()) && Intrinsics.areEqual(getValue(), ((Map.Entry) obj).getValue());
    }

    @Override // java.util.Map.Entry
    public final int hashCode() {
        Object key = getKey();
        Object value = getValue();
        // A null key or value counts as 0, and the two hashes are XORed, so an entry hashes the
        // same with key and value swapped.
        return (key == null ? 0 : key.hashCode()) ^ (value != null ? value.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        Object key = getKey();
        Object value = getValue();
        StringBuilder sb = new StringBuilder();
        sb.append(key);
        sb.append("=");
        sb.append(value);
        return sb.toString();
    }
}
