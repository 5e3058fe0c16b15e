/*
 * Every instance equals every other and hashes to its class's hash code.
 */
package com.ixvonix.lib;

public final class TypeEqualObject implements TypeKey {
    public boolean equals(Object obj) {
        return obj instanceof TypeEqualObject;
    }

    public int hashCode() {
        return TypeEqualObject.class.hashCode();
    }
}
