/*
 * A Map view of a list multimap in which each key's value is its list, wrapped in a view that also
 * holds the multimap and the key. Reads go to the underlying map and treat keys it rejects as
 * absent. remove and clear write through, so the multimap's total size stays in step. The
 * entry-set and values views are created on first use and cached.
 */
package com.ixvonix.lib;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;
import java.util.Set;

public class MultimapAsMap extends AbstractMap {
    public transient EntrySetView2 entrySetView;
    public transient MapValuesCollection valuesView;
    public final MapBackedMultimap multimap;
    public final transient Map map;

    public MultimapAsMap(MapBackedMultimap multimap, Map map) {
        this.multimap = multimap;
        this.map = map;
    }

    public final Set getEntrySetView() {
        EntrySetView2 entrySet = this.entrySetView;
        if (entrySet != null) {
            return entrySet;
        }
        EntrySetView2 created = new EntrySetView2(this);
        this.entrySetView = created;
        return created;
    }

    public final Collection getValuesView() {
        MapValuesCollection collection = this.valuesView;
        if (collection != null) {
            return collection;
        }
        MapValuesCollection created = new MapValuesCollection(this);
        this.valuesView = created;
        return created;
    }

    @Override
    public final void clear() {
        // When this map is the multimap's whole backing map, clearing the multimap is enough.
        // Otherwise only this view's keys are removed, one at a time through its iterator.
        if (this.map == this.multimap.backingMap) {
            this.multimap.clear();
            return;
        }
        AsMapIterator iterator = new AsMapIterator(this);
        while (iterator.hasNext()) {
            iterator.next();
            iterator.remove();
        }
    }

    @Override
    public final boolean containsKey(Object obj) {
        Map map2 = this.map;
        map2.getClass();
        // Maps that reject the key's type, or a null key, throw; both cases count as absent.
        // getClass above throws first if map itself is null.
        try {
            if (!map2.containsKey(obj)) {
                return false;
            }
            return true;
        } catch (ClassCastException | NullPointerException unused) {
            return false;
        }
    }

    public final SimpleMapEntry wrapEntry(Map.Entry entry) {
        Object key = entry.getKey();
        Collection value = (Collection) entry.getValue();
        // The multimap must be a ListMultimapBase and each value a List, or the casts throw;
        // RandomAccess lists keep that marker in their wrapper.
        ListMultimapBase listMultimap = (ListMultimapBase) this.multimap;
        List list = (List) value;
        WrappedListView wrapped = list instanceof RandomAccess
                ? new RandomAccessListView(listMultimap, key, list, null)
                : new WrappedListView(listMultimap, key, list, null);
        return new SimpleMapEntry(key, wrapped);
    }

    @Override
    public final Set entrySet() {
        return getEntrySetView();
    }

    @Override
    public final boolean equals(Object obj) {
        // Delegating to the backing map makes this equal to any map with the same keys and equal
        // value collections; hashCode and toString delegate the same way.
        return this == obj || this.map.equals(obj);
    }

    @Override
    public final Object get(Object obj) {
        Map map2 = this.map;
        map2.getClass();
        Object obj2 = null;
        try {
            obj2 = map2.get(obj);
        } catch (ClassCastException | NullPointerException unused) {
        }
        Collection collection = (Collection) obj2;
        if (collection == null) {
            return null;
        }
        ListMultimapBase listMultimap = (ListMultimapBase) this.multimap;
        List list = (List) collection;
        WrappedListView wrapped = list instanceof RandomAccess
                ? new RandomAccessListView(listMultimap, obj, list, null)
                : new WrappedListView(listMultimap, obj, list, null);
        return wrapped;
    }

    @Override
    public final int hashCode() {
        return this.map.hashCode();
    }

    @Override
    public Set keySet() {
        MapBackedMultimap multimap = this.multimap;
        Set set = multimap.keySetCache;
        if (set != null) {
            return set;
        }
        // The key set is cached on the multimap, so later calls reuse it.
        Set created = multimap.createKeySet();
        multimap.keySetCache = created;
        return created;
    }

    @Override
    public final Object remove(Object obj) {
        Collection collection = (Collection) this.map.remove(obj);
        if (collection == null) {
            return null;
        }
        MapBackedMultimap multimap = this.multimap;
        // The values are copied out before the stored collection is cleared, so the caller keeps
        // them while the key's collection is left empty. For example, a key holding [a, b] with a
        // total size of 5 returns [a, b] and leaves the total at 3.
        Collection copy = multimap.createCollection();
        copy.addAll(collection);
        multimap.totalSize -= collection.size();
        collection.clear();
        return copy;
    }

    @Override
    public final int size() {
        // Counts keys, not values.
        return this.map.size();
    }

    @Override
    public final String toString() {
        return this.map.toString();
    }

    @Override
    public final Collection values() {
        return getValuesView();
    }
}
