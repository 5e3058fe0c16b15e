/*
 * Read-only list view over one half of a flat array of alternating pairs, holding count elements.
 */
package com.ixvonix.lib;

import java.util.Objects;

  public final class MapEntryList
   extends s12
{
    public final transient Object[] entries;
    public final transient int offset;
    public final transient int count;
    
    public MapEntryList(Object[] entries, int offset, int count) {
        this.entries = entries;
        this.offset = offset;
        this.count = count;
    }
    
    // Entries are stored as alternating pairs; offset selects which half of each pair.
    @Override
    public final Object get(int n) {
        // n is checked against count by oh3.i before the array is read.
        oh3.i(n, this.count);
        // For example, with entries {k0, v0, k1, v1} and offset 1, get(1) reads index 3 and
        // returns v1. A null slot throws instead of being returned.
        Object o2 = this.entries[n * 2 + this.offset];
        Objects.requireNonNull(o2);
        return o2;
    }
    
    @Override
    public final boolean i() {
        return true;
    }
    
    @Override
    public final int size() {
        return this.count;
    }
    
    @Override
    public Object writeReplace() {
        return super.writeReplace();
    }
}
