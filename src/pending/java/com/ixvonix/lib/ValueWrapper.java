/*
 * Boxes one value so that it compares by content. equals holds only for another ValueWrapper whose
 * value passes Intrinsics.j against this one. hashCode is the value's own hash, or 0 for null. The
 * static unwrap turns a FailureMarker into null and passes any other value through.
 */
package com.ixvonix.lib;

public final class ValueWrapper {
    public static final FailureMarker MARKER = new FailureMarker();
    public final Object value;

    public ValueWrapper(Object value) {
        this.value = value;
    }

    // Returns null for a failure marker, otherwise the value itself.
    public static final Object unwrap(Object value) {
        return value instanceof FailureMarker ? null : value;
    }

    @Override
    public final boolean equals(Object other) {
        boolean isWrapper = other instanceof ValueWrapper;
        boolean result = false;
        if (isWrapper) {
            Object otherValue = ((ValueWrapper) other).value;
            if (Intrinsics.j(this.value, otherValue)) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        Object obj = this.value;
        return obj == null ? 0 : obj.hashCode();
    }

    @Override
    public final String toString() {
        Object obj = this.value;
        // A ClosedMarker prints its own text, and anything else is framed, so 5 prints as
        // "Value(5)" and null as "Value(null)".
        return obj instanceof ClosedMarker ? ((ClosedMarker) obj).toString() : "Value(" + obj + ")";
    }
}
