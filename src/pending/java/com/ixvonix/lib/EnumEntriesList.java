/*
 * Provides a read-only list view over an array of enum constants, indexed by position. Membership
 * and index lookups do no scanning: an element matches only if it is the same instance stored at
 * its own ordinal, so the array must be in ordinal order. Serialization writes an
 * EnumValuesSerializer built from the array in place of the list.
 */
package com.ixvonix.lib;

import java.io.Serializable;

public final class EnumEntriesList extends ReadOnlyList implements ObservableList, Serializable {
    public final Enum[] entries;

    public EnumEntriesList(Enum[] enumArr) {
        Intrinsics.t(enumArr, "entries");
        this.entries = enumArr;
    }

    private final Object writeReplace() {
        return new EnumValuesSerializer(this.entries);
    }

    @Override
    public boolean contains(Object obj) {
        if (!(obj instanceof Enum)) {
            return false;
        }
        Enum e = (Enum) obj;
        Intrinsics.t(e, "element");
        Enum[] enumArr = this.entries;
        int ordinal = e.ordinal();
        // A constant from a different enum fails this identity check even when its ordinal is
        // within range.
        return e == ArrayUtils.getOrNull(ordinal, enumArr);
    }

    @Override
    public Object get(int i) {
        ReadOnlyList.Companion.getClass();
        ReadOnlyListCompanion.checkElementIndex(i, this.entries.length);
        return this.entries[i];
    }

    @Override
    public int getSize() {
        return this.entries.length;
    }

    @Override
    public int indexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum e = (Enum) obj;
        Intrinsics.t(e, "element");
        int ordinal = e.ordinal();
        Enum[] enumArr = this.entries;
        // The ordinal is returned directly as the index, which holds only because entries are
        // stored by ordinal.
        if (e == ArrayUtils.getOrNull(ordinal, enumArr)) {
            return ordinal;
        }
        return -1;
    }

    @Override
    public int lastIndexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum e = (Enum) obj;
        Intrinsics.t(e, "element");
        // Enum constants are distinct, so the first matching index is also the last.
        return indexOf(e);
    }
}
