/*
 * Keeps a map of String keys in a LinkedHashMap, wrapping each key on the way in. Entries
 * therefore keep insertion order, and every lookup goes through the wrapped form. Lookups with a
 * key that is not a String return false or null instead of failing. put and putAll cast the key to
 * String and check the key and value before storing. The key and entry views convert between
 * wrapped and plain forms, while values is the backing map's own collection.
 */
package com.ixvonix.lib;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class KeyNormalizedMap implements Map, ExtendedMarker {
    public final LinkedHashMap backing = new LinkedHashMap();
    @Override
    public final void clear() {
        this.backing.clear();
    }
    @Override
    public final boolean containsKey(Object key) {
        // Unlike get, put and remove, this builds a CaseInsensitiveString directly instead of
        // calling wrapString.
        if (!(key instanceof String)) {
            return false;
        }
        String stringKey = (String) key;
        Intrinsics.checkParameter(stringKey, "key");
        return this.backing.containsKey(new CaseInsensitiveString(stringKey));
    }
    @Override
    public final boolean containsValue(Object value) {
        // A null value is never reported as present, because it is answered before the backing map
        // is asked.
        if (value == null) {
            return false;
        }
        return this.backing.containsValue(value);
    }
    @Override
    public final Set entrySet() {
        // A live view over the backing entries that converts each entry in both directions with
        // the ENTRY converter pair.
        return new MappedSet(this.backing.entrySet(), MapConverters.ENTRY_TO_DELEGATE, MapConverters.ENTRY_FROM_DELEGATE);
    }
    @Override
    public final boolean equals(Object other) {
        // Only another KeyNormalizedMap with equal backing contents compares equal; a plain Map
        // with the same entries does not.
        if (other == null || !(other instanceof KeyNormalizedMap)) {
            return false;
        }
        return Intrinsics.areEqual(((KeyNormalizedMap) other).backing, this.backing);
    }
    @Override
    public final Object get(Object key) {
        if (!(key instanceof String)) {
            return null;
        }
        String stringKey = (String) key;
        Intrinsics.checkParameter(stringKey, "key");
        return this.backing.get(AppHelpers.wrapString(stringKey));
    }
    @Override
    public final int hashCode() {
        return this.backing.hashCode();
    }
    @Override
    public final boolean isEmpty() {
        return this.backing.isEmpty();
    }
    @Override
    public final Set keySet() {
        // The key view converts with the KEY converter pair and stays backed by the map's keys.
        return new MappedSet(this.backing.keySet(), MapConverters.KEY_TO_DELEGATE, MapConverters.KEY_FROM_DELEGATE);
    }
    @Override
    public final Object put(Object key, Object value) {
        // A key that is not a String fails this cast. Returns the previous value stored under the
        // wrapped key, or null.
        String stringKey = (String) key;
        Intrinsics.checkParameter(stringKey, "key");
        Intrinsics.checkParameter(value, "value");
        return this.backing.put(AppHelpers.wrapString(stringKey), value);
    }
    @Override
    public final void putAll(Map map) {
        Intrinsics.checkParameter(map, "from");
        // Each entry is checked and stored in turn, so a bad entry stops the loop after the
        // earlier entries are already in.
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            Intrinsics.checkParameter(key, "key");
            Intrinsics.checkParameter(value, "value");
            this.backing.put(AppHelpers.wrapString(key), value);
        }
    }
    @Override
    public final Object remove(Object key) {
        if (!(key instanceof String)) {
            return null;
        }
        String stringKey = (String) key;
        Intrinsics.checkParameter(stringKey, "key");
        return this.backing.remove(AppHelpers.wrapString(stringKey));
    }
    @Override
    public final int size() {
        return this.backing.size();
    }
    @Override
    public final Collection values() {
        return this.backing.values();
    }
}
