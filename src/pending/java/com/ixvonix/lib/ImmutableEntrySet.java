/*
 * Presents the flat key/value array of an AlternatingEntrySet as a read-only list of entries,
 * building each entry only when asked.
 */
package com.ixvonix.lib;

import java.util.AbstractMap;
import java.util.Objects;

public final class ImmutableEntrySet extends BaseImmutableList {
    public final AlternatingEntrySet entrySet;

    public ImmutableEntrySet(AlternatingEntrySet alternatingEntrySet) {
        this.entrySet = alternatingEntrySet;
    }

    @Override
    public final Object get(int i) {
        AlternatingEntrySet alternatingEntrySet = this.entrySet;
        ResultUtils.checkElementIndex(i, alternatingEntrySet.size);
        Object[] objArr = alternatingEntrySet.alternatingKeysAndValues;
        // The key sits at 2i+keyOffset and the value at 2i+(keyOffset^1); with offset 1 and i = 2,
        // the key is slot 5 and the value slot 4.
        int i2 = i * 2;
        int i3 = alternatingEntrySet.keyOffset;
        Object obj = objArr[i2 + i3];
        // A null key or value throws NullPointerException instead of producing an entry.
        Objects.requireNonNull(obj);
        Object obj2 = objArr[i2 + (i3 ^ 1)];
        Objects.requireNonNull(obj2);
        return new AbstractMap.SimpleImmutableEntry(obj, obj2);
    }

    @Override
    public final boolean isPartialView() {
        // True because the elements live in the entry set's array, not in this list.
        return true;
    }

    @Override
    public final int size() {
        return this.entrySet.size;
    }

    @Override
    public Object writeReplace() {
        return super.writeReplace();
    }
}
