/*
 * Pairs a value with its int index as an immutable value object. Two instances are equal when both
 * the index and the value match, and hashing combines the same two parts.
 */
package com.ixvonix.lib;

public final class IndexedValue {

    public final int index;
    public final Object value;

    public IndexedValue(int index, Object value) {
        this.index = index;
        this.value = value;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IndexedValue)) {
            return false;
        }
        IndexedValue indexedValue = (IndexedValue) obj;
        if (this.index != indexedValue.index) {
            return false;
        }
        // The index is compared first, so a differing index returns false without comparing the
        // values.
        return ParamChecks.areEqual(this.value, indexedValue.value);
    }

    public final int hashCode() {
        int hashCode = Integer.hashCode(this.index) * 31;
        Object obj = this.value;
        // For example, index 2 with a null value hashes to 2 * 31 + 0 = 62.
        return hashCode + (obj == null ? 0 : obj.hashCode());
    }

    public final String toString() {
        return "IndexedValue(index=" + this.index + ", value=" + this.value + ')';
    }
}
