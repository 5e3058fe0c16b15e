/*
 * Keeps a set of non-null objects in one array using open addressing with linear probing. add
 * skips elements already present by equals and doubles the table once size reaches three quarters
 * of its length. removeAt deletes by shifting later probe-chain entries back. mask is set to table
 * length minus one each time the table is made, so lengths stay powers of two.
 */
package com.ixvonix.lib;

public final class ObjectHashSet {
    public int mask;
    public int size;

    public Object[] table;
    public int threshold;

    public ObjectHashSet() {
        // 32 minus the leading zeros of 15 is 4, so the table starts at 16 slots, with mask 15 and
        // threshold 12.
        int numberOfLeadingZeros = 1 << (32 - Integer.numberOfLeadingZeros(15));
        this.mask = numberOfLeadingZeros - 1;
        this.threshold = (int) (numberOfLeadingZeros * 0.75f);
        this.table = new Object[numberOfLeadingZeros];
    }

    /**
     * A null obj throws NullPointerException at hashCode before any slot is touched.
     */
    public final void add(Object obj) {
        Object obj2;
        // Fibonacci hashing: spread the hash bits, then mask to the table size.
        int hash = obj.hashCode() * -1640531527;
        int index = (hash ^ (hash >>> 16)) & this.mask;
        Object[] objArr = this.table;
        Object obj3 = objArr[index];
        if (obj3 == null) {
            objArr[index] = obj;
        } else {
            if (obj3.equals(obj)) {
                return;
            }
            while (true) {
                index = (index + 1) & this.mask;
                obj2 = this.table[index];
                if (obj2 == null) {
                    this.table[index] = obj;
                    break;
                }
                if (obj2.equals(obj)) {
                    return;
                }
            }
        }
        // Only a new element reaches here. For example, the 12th insert into 16 slots meets
        // threshold 12 and grows the table to 32 slots, mask 31 and threshold 24.
        int i = this.size + 1;
        this.size = i;
        if (i < this.threshold) {
            return;
        }
        Object[] objArr2 = this.table;
        int length = objArr2.length;
        int i2 = length << 1;
        int i3 = i2 - 1;
        Object[] objArr3 = new Object[i2];
        while (true) {
            int i4 = i - 1;
            // The new size counts down the elements left to move while the old table is scanned
            // from its end, so the scan stops right after the last element.
            if (i != 0) {
                do {
                    length--;
                    obj2 = objArr2[length];
                } while (obj2 == null);
                int hash2 = obj2.hashCode() * -1640531527;
                int index2 = (hash2 ^ (hash2 >>> 16)) & i3;
                if (objArr3[index2] != null) {
                    do {
                        index2 = (index2 + 1) & i3;
                    } while (objArr3[index2] != null);
                }
                objArr3[index2] = objArr2[length];
                i = i4;
            } else {
                this.mask = i3;
                this.threshold = (int) ((i2) * 0.75f);
                this.table = objArr3;
                return;
            }
        }
    }

    // Clears the slot at the given index and shifts following entries of the probe chain back into it.
    public final void removeAt(int i, int i2, Object[] objArr) {
        this.size--;
        int i3 = i;
        while (true) {
            int i4 = i + 1;
            while (true) {
                i = i4 & i2;
                Object obj = objArr[i];
                if (obj == null) {
                    objArr[i3] = null;
                    return;
                } else {
                    int hash = obj.hashCode() * -1640531527;
                    int index = (hash ^ (hash >>> 16)) & i2;
                    // An entry moves into the hole at i3 unless its home slot lies cyclically
                    // after i3 and up to its own slot i. With mask 15 and a hole at 5, an entry at
                    // 6 whose home is 5 moves back, while an entry at 7 whose home is 7 stays.
                    if (i3 > i ? i3 >= index && index > i : i3 >= index || index > i) {
                        break;
                    } else {
                        i4 = i + 1;
                    }
                }
            }
            objArr[i3] = objArr[i];
            i3 = i;
        }
    }
}
