/*
 * Wraps a Throwable as a serializable value whose equality and hash follow the wrapped exception,
 * so two Failures match whenever their exceptions are equal.
 */
package com.ixvonix.lib;

import java.io.Serializable;

public final class Failure implements Serializable {
    public final Throwable exception;

    public Failure(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "exception");
        this.exception = th;
    }

    public boolean equals(Object obj) {
        if (!(obj instanceof Failure) || !Intrinsics.areEqual(this.exception, ((Failure) obj).exception)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.exception.hashCode();
    }

    public String toString() {
        // For an IOException with message x this prints Failure(java.io.IOException: x).
        return "Failure(" + this.exception + ')';
    }
}
