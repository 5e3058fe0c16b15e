/*
 * A named key whose identity is its name. equals and hashCode use only the name, and toString
 * prefixes it with AttributeKey.
 */
package com.ixvonix.lib;

public final class TagLogger2 {
    public final String name;

    public TagLogger2(String name) {
        this.name = name;
        // Only length 0 is rejected, so a name made of spaces passes. A null name throws
        // NullPointerException at the length call.
        if (name.length() == 0) {
            throw new IllegalStateException("Name can't be blank");
        }
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // This requires the exact class, not instanceof.
        if (other == null || TagLogger2.class != other.getClass()) {
            return false;
        }
        return Intrinsics.areEqual(this.name, ((TagLogger2) other).name);
    }

    public final int hashCode() {
        return this.name.hashCode();
    }

    public final String toString() {
        return "AttributeKey: " + this.name;
    }
}
