/*
 * Wraps one outcome, either a plain value or a Failure; exceptionOrNull returns the Failure's
 * exception and null for anything else. Equality and hashing follow the wrapped value, and
 * toString prints Success(value) or the Failure's own text.
 */
package com.ixvonix.lib;

import java.io.Serializable;

public final class Result implements Serializable {
    public static final int DEFAULT_FLAG = 0;
    public final Object value;
    public static final Throwable exceptionOrNull(Object value) {
        return value instanceof Failure ? ((Failure)value).exception : null;
    }
    @Override
    public boolean equals(Object other) {
        return other instanceof Result && ParamChecks.areEqual(this.value, ((Result)other).value);
    }
    @Override
    public int hashCode() {
        Object value = this.value;
        // A null value, meaning a success holding null, hashes to 0.
        return value == null ? 0 : value.hashCode();
    }
    @Override
    public String toString() {
        Object value = this.value;
        return value instanceof Failure ? ((Failure)value).toString() : "Success(" + value + ')';
    }

    public Result(Object value) {
        this.value = value;
    }
}
