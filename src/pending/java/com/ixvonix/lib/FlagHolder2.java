/*
 * Wraps a SparseBooleanSetBuilder created with 3 and records a flag bit by adding it whenever set
 * is true.
 */
package com.ixvonix.lib;

public final class FlagHolder2 {
    public final SparseBooleanSetBuilder flags = new SparseBooleanSetBuilder(3);

    public final void setFlag(int bit, boolean set) {
        SparseBooleanSetBuilder arraySet = this.flags;
        if (set) {
            arraySet.add(bit);
        } else {
            arraySet.getClass();
        }
    }
}
