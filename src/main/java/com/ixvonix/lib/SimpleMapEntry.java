/*
 * A mutable map entry with a fixed key and a replaceable value. It equals any Map.Entry whose key
 * and value match, compared through Intrinsics.areEqual, and toString prints key=value.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.markers.KMutableMap;
import java.util.Map;

public final class SimpleMapEntry implements Map.Entry, KMutableMap.Entry {
    public final Object key;
    public Object value;

    @Override
    public final boolean equals(Object other) {
        if (other != null && (other instanceof Map.Entry)) {
            Map.Entry entry = (Map.Entry) other;
            if (Intrinsics.areEqual(entry.getKey(), this.key) && Intrinsics.areEqual(entry.getValue(), this.value)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        Object key = this.key;
        Intrinsics.checkNotNull(key);
        // The hash is 527 plus both hashes. For example, a key hash of 3 and a value hash of 4
        // give 534. The key and value are each passed to Intrinsics.checkNotNull first.
        int hashCode = key.hashCode() + 527;
        Object value = this.value;
        Intrinsics.checkNotNull(value);
        return hashCode + value.hashCode();
    }

    @Override
    public final Object setValue(Object newValue) {
        // Stores newValue and returns that same newValue.
        return this.value = newValue;
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }

    public SimpleMapEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
