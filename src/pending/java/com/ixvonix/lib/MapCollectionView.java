/*
 * Presents a BaseMultimap as a live collection that stores nothing itself. Queries, iteration,
 * removal and clearing all go straight to the map, so changes show both ways at once.
 */
package com.ixvonix.lib;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Map;

// Kind 0 is a view of the map's values, any other kind a view of its entries.
public class MapCollectionView extends AbstractCollection {
    public final int kind;
    public final BaseMultimap map;

    public MapCollectionView(BaseMultimap map, int kind) {
        this.kind = kind;
        this.map = map;
    }

    public final void clearMap() {
        map.clear();
    }

    @Override
    public final void clear() {
        // Both branches clear the whole map, so emptying the values view empties the map as well.
        switch (kind) {
            case 0:
                map.clear();
                return;
            default:
                clearMap();
                return;
        }
    }

    @Override
    public final boolean contains(Object o) {
        switch (kind) {
            case 0:
                return map.hasValue(o);
            default:
                return containsEntry(o);
        }
    }

    /**
     * Arguments that are not a Map.Entry, null included, answer false without touching the map.
     */
    public final boolean containsEntry(Object o) {
        if (o instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) o;
            Object key = entry.getKey();
            Object value = entry.getValue();
            return map.hasEntry(key, value);
        }
        return false;
    }

    /**
     * Removes through map.remove(key, value) with both parts of the entry; a non-Entry argument
     * answers false.
     */
    public final boolean removeEntry(Object o) {
        if (o instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) o;
            Object key = entry.getKey();
            Object value = entry.getValue();
            return map.remove(key, value);
        }
        return false;
    }

    @Override
    public final Iterator iterator() {
        switch (kind) {
            case 0:
                return map.valueIterator();
            default:
                return map.entryIterator();
        }
    }

    @Override
    public final boolean remove(Object o) {
        // Only kind 1 removes by entry. Every other kind uses AbstractCollection.remove, which
        // scans iterator() for the first equal element and removes it through that iterator, so
        // the map's iterators must support remove.
        switch (kind) {
            case 1:
                return removeEntry(o);
            default:
                return super.remove(o);
        }
    }

    @Override
    public final int size() {
        // Both kinds report map.size(), so the two views always agree in size.
        switch (kind) {
            case 0:
                return map.size();
            default:
                return map.size();
        }
    }
}
