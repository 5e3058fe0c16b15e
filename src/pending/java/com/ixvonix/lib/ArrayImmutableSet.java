/*
 * Immutable set in which contains() probes a hash table linearly, while copying, iteration and
 * list views read a separate elements array. The hash, mask and both arrays are taken as given at
 * construction and never recomputed here, so whoever builds an instance must supply consistent
 * values.
 */
package com.ixvonix.lib;

/**
 * Immutable hash set backed by an element array and an open-addressing lookup table.
 */
public final class ArrayImmutableSet extends ImmutableSetBase {

    public static final ArrayImmutableSet EMPTY;

    public static final Object[] EMPTY_ARRAY = null;

    public final transient Object[] elements;

    public final transient int hash;

    public final transient Object[] table;

    /**
     * Each probe index is ANDed with this value, so it has to stay below table.length to keep
     * lookups in bounds.
     */
    public final transient int mask;

    public final transient int size;

    static {
        Object[] empty = new Object[0];
        // Both arrays are the same zero-length array, and hash, mask and size are 0, so contains()
        // returns false at once.
        EMPTY = new ArrayImmutableSet(empty, 0, empty, 0, 0);
    }

    public ArrayImmutableSet(Object[] elements, int hash, Object[] table, int mask, int size) {
        this.elements = elements;
        this.hash = hash;
        this.table = table;
        this.mask = mask;
        this.size = size;
    }

    @Override
    public final boolean contains(Object obj) {
        Object[] table = this.table;
        // Null is never a member, and an empty table returns before any hashing.
        if (obj == null || table.length == 0) {
            return false;
        }
        int hash = CoroutineScopes.smearHash(obj);
        // Linear probing: a null slot ends the search as a miss, so the table needs at least one
        // null slot for a lookup of a missing key to stop. With mask 7, a probe at 7 increments to
        // 8, which the next mask turns back into 0.
        while (true) {
            hash &= this.mask;
            Object candidate = table[hash];
            if (candidate == null) {
                return false;
            }
            if (candidate.equals(obj)) {
                return true;
            }
            hash++;
        }
    }

    @Override
    public final int copyIntoArray(int offset, Object[] dst) {
        Object[] elements = this.elements;
        int size = this.size;
        // Copies size elements into dst starting at offset and returns the next free index; for
        // example, offset 2 and size 3 return 5. The dst array needs room for all of them.
        System.arraycopy(elements, 0, dst, offset, size);
        return offset + size;
    }

    @Override
    public final Object[] getElements() {
        return this.elements;
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final int getOffset() {
        return 0;
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }

    @Override
    public final EntryIterator entryIterator() {
        return asList().listIterator(0);
    }

    @Override
    public final ArrayImmutableList asImmutableList() {
        Object[] elements = this.elements;
        return ArrayImmutableList.wrap(size, elements);
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public Object writeReplace() {
        return super.writeReplace();
    }
}
