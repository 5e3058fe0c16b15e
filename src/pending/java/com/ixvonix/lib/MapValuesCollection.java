/*
 * A live view of a map's values with two modes, chosen by the constructor. Kind 0 wraps a
 * SourceMap and forwards size, clear and iteration to it. Kind 1 wraps any Map. In kind 1, remove,
 * removeAll and retainAll first try the inherited iterator-based versions; if those throw
 * UnsupportedOperationException, they fall back to changing the map through its entries and keys.
 * Calls not split by mode, such as contains in kind 0, go through iterator().
 */
package com.ixvonix.lib;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class MapValuesCollection extends AbstractCollection {
    /**
     * 0 for the SourceMap constructor and 1 for the plain Map constructor; every switch branches
     * on it.
     */
    public final int kind;

    public final Map source;

    public MapValuesCollection(SourceMap sourceMap) {
        this.kind = 0;
        this.source = sourceMap;
    }

    public final void clear() {
        int i = this.kind;
        Map map = this.source;
        switch (i) {
            case 0:
                ((SourceMap) map).clear();
                return;
            default:
                map.clear();
                return;
        }
    }

    public final boolean contains(Object obj) {
        switch (this.kind) {
            case 1:
                return this.source.containsValue(obj);
            default:
                return super.contains(obj);
        }
    }

    public final boolean isEmpty() {
        switch (this.kind) {
            case 0:
                // The inherited isEmpty compares size() with zero, and size() here asks the
                // SourceMap.
                return super.isEmpty();
            default:
                return this.source.isEmpty();
        }
    }

    public final Iterator iterator() {
        int i = this.kind;
        Map map = this.source;
        switch (i) {
            case 0:
                SourceMap sourceMap = (SourceMap) map;
                Map delegate = sourceMap.delegateMap();
                // Uses the delegate map's own values iterator when delegateMap returns one;
                // otherwise it walks the SourceMap through IndexedWrapper.
                return delegate != null ? delegate.values().iterator() : new IndexedWrapper(sourceMap, 2);
            default:
                return new EntryIterator(map.entrySet().iterator(), 1);
        }
    }

    public final boolean remove(Object obj) {
        switch (this.kind) {
            case 0:
                return super.remove(obj);
            default:
                try {
                    return super.remove(obj);
                } catch (UnsupportedOperationException unused) {
                    // Fall back to removing the first entry whose value matches
                    Map map = this.source;
                    Iterator it = map.entrySet().iterator();
                    Map.Entry entry;
                    do {
                        // If the end is reached with no equal value, the map is left unchanged and
                        // false is returned.
                        if (!it.hasNext()) {
                            return false;
                        }
                        entry = (Map.Entry) it.next();
                    } while (!RuntimeChecks.isEqual(obj, entry.getValue()));
                    // Only the first matching entry is removed. With {a=1, b=1}, removing 1 drops
                    // one key, whichever the entry set yields first.
                    map.remove(entry.getKey());
                    return true;
                }
        }
    }

    public final boolean removeAll(Collection collection) {
        switch (this.kind) {
            case 0:
                return super.removeAll(collection);
            default:
                try {
                    // A null collection throws NullPointerException here, before any change is
                    // made.
                    collection.getClass();
                    return super.removeAll(collection);
                } catch (UnsupportedOperationException unused) {
                    HashSet hashSet = new HashSet();
                    Map map = this.source;
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        if (collection.contains(entry.getValue())) {
                            hashSet.add(entry.getKey());
                        }
                    }
                    // Example: {a=1, b=2, c=1} with [1] collects keys a and c, leaves {b=2}, and
                    // returns true.
                    return map.keySet().removeAll(hashSet);
                }
        }
    }

    public final boolean retainAll(Collection collection) {
        switch (this.kind) {
            case 0:
                return super.retainAll(collection);
            default:
                try {
                    collection.getClass();
                    return super.retainAll(collection);
                } catch (UnsupportedOperationException unused) {
                    HashSet hashSet = new HashSet();
                    Map map = this.source;
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        if (collection.contains(entry.getValue())) {
                            hashSet.add(entry.getKey());
                        }
                    }
                    // Keeps only keys whose value is in the collection. For example, {a=1, b=2,
                    // c=1} with [1] becomes {a=1, c=1}; false is returned if nothing was dropped.
                    return map.keySet().retainAll(hashSet);
                }
        }
    }

    public final int size() {
        int i = this.kind;
        Map map = this.source;
        switch (i) {
            case 0:
                return ((SourceMap) map).size();
            default:
                return map.size();
        }
    }

    public MapValuesCollection(Map map) {
        this.kind = 1;
        // Rejects a null map with NullPointerException.
        map.getClass();
        this.source = map;
    }
}
