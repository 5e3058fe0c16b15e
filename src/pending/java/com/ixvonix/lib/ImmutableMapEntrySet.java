/*
 * An entry-set view over an ImmutableMapBase that holds no entries itself. Iteration walks the map
 * through MapEntryIterator, size reads the map's size field, and contains delegates to
 * containsEntry.
 */
package com.ixvonix.lib;

import java.util.Iterator;
import java.util.Map;

@SuppressWarnings({"serial", "rawtypes"})
public final class ImmutableMapEntrySet extends ImmutableSetBase {

    public final transient ImmutableMapBase map;

    public ImmutableMapEntrySet(ImmutableMapBase map) {
        this.map = map;
    }

    @Override
    public final Iterator iterator() {
        ImmutableMapBase map = this.map;
        // getClass() throws NullPointerException if map is null, before the iterator is built.
        map.getClass();
        return new MapEntryIterator(map);
    }

    @Override
    public final EntryIterator entryIterator() {
        ImmutableMapBase map = this.map;
        map.getClass();
        return new MapEntryIterator(map);
    }

    @Override
    public final boolean contains(Object other) {

        // Objects that are not Map.Entry, null included, are never members.
        if (other instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) other;
            Object key = entry.getKey();
            Object value = entry.getValue();
            return this.map.containsEntry(key, value);
        }
        return false;
    }

    @Override
    public final int size() {
        return this.map.size;
    }

    @Override
    public final boolean isPartialView() {
        // The view covers the whole map, not a sub-range of it.
        return false;
    }

    @Override
    public Object writeReplace() {
        return super.writeReplace();
    }
}
