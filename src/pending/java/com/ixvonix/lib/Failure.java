package com.ixvonix.lib;

import java.io.Serializable;

/**
 * Two failures are equal only when their exceptions compare equal; the hash comes from the
 * exception alone.
 */
public final class Failure implements Serializable {
    public final Throwable exception;

    public Failure(Throwable th) {
        CommonUtils.checkNotNullParameter(th, "exception");
        this.exception = th;
    }

    public boolean equals(Object obj) {
        if (!(obj instanceof Failure) || !CommonUtils.areEqual(this.exception, ((Failure) obj).exception)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.exception.hashCode();
    }

    public String toString() {
        return "Failure(" + this.exception + ')';
    }
}
