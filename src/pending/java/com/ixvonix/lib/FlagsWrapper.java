/*
 * Wraps a SparseFlags set, and two wrappers are equal exactly when their flag sets are equal.
 */
package com.ixvonix.lib;

public final class FlagsWrapper {
    public final SparseFlags bits;

    public FlagsWrapper(SparseFlags sparseFlags) {
        this.bits = sparseFlags;
    }

    /**
     * Stops at the first index that is set. An empty argument list returns false.
     */
    public final boolean containsAny(int... indices) {
        SparseFlags sparseFlags = this.bits;
        // Calling getClass throws NullPointerException right away if the wrapped flags are null.
        sparseFlags.getClass();
        boolean z = false;
        for (int i : indices) {
            if (sparseFlags.flags.get(i)) {
                z = true;
                break;
            }
        }
        return z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlagsWrapper)) {
            return false;
        }
        FlagsWrapper flagsWrapper = (FlagsWrapper) obj;
        return this.bits.equals(flagsWrapper.bits);
    }

    public final int hashCode() {
        return this.bits.hashCode();
    }
}
