/*
 * Pairs a response object with the type it is expected to have, as an immutable value with
 * field-based equality, hashing and text form.
 */
package com.ixvonix.lib;

public final class HttpResponseContainer {
    public final TypeInfo expectedType;
    public final Object response;

    public HttpResponseContainer(TypeInfo expectedType, Object response) {
        Intrinsics.checkNotNullParameter(expectedType, "expectedType");
        // Both fields are non-null from here on, which lets hashCode call them without checks.
        Intrinsics.checkNotNullParameter(response, "response");
        this.expectedType = expectedType;
        this.response = response;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof HttpResponseContainer)) {
            return false;
        } else {
            HttpResponseContainer other = (HttpResponseContainer) object;
            // Two containers are equal only when both the type and the response are equal; the
            // type is compared first.
            if (!Intrinsics.areEqual(this.expectedType, other.expectedType)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.response, other.response);
            }
        }
    }

    @Override
    public int hashCode() {
        int typeHash = this.expectedType.hashCode();
        // Uses the usual multiplier of 31: a type hash of 2 and a response hash of 5 give 67.
        return typeHash * 31 + this.response.hashCode();
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("HttpResponseContainer(expectedType=");
        builder.append(this.expectedType);
        builder.append(", response=");
        builder.append(this.response);
        builder.append(')');
        return builder.toString();
    }
}
