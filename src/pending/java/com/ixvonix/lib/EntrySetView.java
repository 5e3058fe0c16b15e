/*
 * Read-only entry-set view of a FrozenMultimap that holds no data itself. contains asks the map's
 * hasEntry, size reports entryCount, and each iteration starts a new EntryIterator over the map.
 */
package com.ixvonix.lib;

import java.util.Map;

public final class EntrySetView extends FrozenCollection {
    private static final long serialVersionUID = 0L;
    public final FrozenMultimap map;

    public EntrySetView(FrozenMultimap map) {
        this.map = map;
    }

    @Override
    public final boolean contains(Object object) {
        // Anything that is not a Map.Entry, null included, is never contained.
        if (object instanceof Map.Entry) {
            Map.Entry<?, ?> entry = (Map.Entry)object;
            Object key = entry.getKey();
            Object value = entry.getValue();
            return this.map.hasEntry(key, value);
        } else {
            return false;
        }
    }

    @Override
    public final ReadOnlyIterator newIterator() {
        FrozenMultimap map = this.map;
        return new EntryIterator(map);
    }

    @Override
    public final int size() {
        return this.map.entryCount;
    }

    @Override
    public Object writeReplace() {
        return super.writeReplace();
    }
}
