/*
 * A base for read-only Map types. Subclasses supply count, get, containsKey and the three views
 * through createKeySet, createValues and createEntrySet. Every mutator throws
 * UnsupportedOperationException. containsValue, equals, hashCode and toString are all worked out
 * from entrySet(), so they stay consistent with whatever entries the subclass exposes.
 */
package com.ixvonix.lib;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public abstract class AbstractReadOnlyMap
        implements Map, KMappedMarker {

    /**
     * size, keySet, values and entrySet are final and forward to the abstract hooks, so subclasses
     * can change behaviour only through those hooks.
     */
    public final int size() {
        return count();
    }

    public abstract int count();

    public final boolean isEmpty() {
        return size() == 0;
    }

    /**
     * A linear scan over the entries that stops at the first equal value; an empty entry set
     * returns false straight away.
     */
    public boolean containsValue(Object paramObject) {
        Set<Entry> entrySet = entrySet();
        Iterable<Entry> itr = entrySet;
        if (itr instanceof Collection && ((Collection) itr).isEmpty()) {
            return false;
        }
        for (Entry element : itr) {
            Map.Entry entry = (Map.Entry) element;
            boolean result = Intrinsics.j(entry.getValue(), paramObject);
            if (result) {
                return true;
            }
        }
        return false;
    }

    /**
     * All four mutators are final and throw, so no subclass can make the map writable through the
     * Map interface.
     */
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final void putAll(Map from) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final Object remove(Object key) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final Object put(Object key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final Set keySet() {
        return createKeySet();
    }

    public final Collection values() {
        return createValues();
    }

    public final Set entrySet() {
        return createEntrySet();
    }

    public abstract Set createKeySet();

    public abstract Collection createValues();

    public abstract Set createEntrySet();

    /**
     * Follows the Map equality contract: the sizes must match, and every entry of the other map
     * must be present here with an equal value.
     */
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Map)) {
            return false;
        }
        int size = size();
        Map otherMap = (Map) other;
        if (size != otherMap.size()) {
            return false;
        }
        Set entries = otherMap.entrySet();

        Iterable it = entries;
        // The sizes are already known to be equal, so an empty other map means both maps are
        // empty.
        if ((it instanceof Collection) && ((Collection) it).isEmpty()) {
            return true;
        }
        Iterator itr = it.iterator();
        while (itr.hasNext()) {
            Object o = itr.next();
            Map.Entry entry = (Map.Entry) o;
            if (entry == null) {
                return false;
            }
            Object key = entry.getKey();
            Object value = entry.getValue();
            // get alone cannot tell a missing key from a key mapped to null. Comparing {a=null}
            // with {b=null}, get("a") is null and equals the value, so only the containsKey check
            // returns false.
            Object found = get(key);
            // a null value only matches when the key is actually present
            if (!Intrinsics.j(value, found) || (found == null && !containsKey(key))) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // The hash is the entry set's hash, which is the sum of the entry hashes, so equal maps of
        // any Map type hash alike.
        return entrySet().hashCode();
    }

    public final String toString(){
        Set<Entry> entrySet = entrySet();

        String v2 = "{";
        String v3 = "}";
        // The entries are joined with ", " inside braces, and each one is formatted by
        // MapStringFormatter.
        return CollectionExtensions.joinToString(entrySet, ", ", v2, v3, new MapStringFormatter(this, 7), 24);

    }
}
