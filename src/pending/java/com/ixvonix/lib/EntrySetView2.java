/*
 * Entry-set view over a GroupedMapView, where each key maps to a collection of values. Iteration
 * goes through GroupedMapIterator, while size and contains read the view's backingMap. Removal
 * deletes the key from the owner's map and lowers the owner's totalSize by the number of values it
 * held. Bulk removal and retention first try the superclass and fall back to per-entry work only
 * when the superclass throws UnsupportedOperationException.
 */
package com.ixvonix.lib;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class EntrySetView2 extends FlexibleSet {
    public final GroupedMapView map;

    public EntrySetView2(GroupedMapView map) {
        super(0);
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        return new GroupedMapIterator(map);
    }

    @Override
    public int size() {
        return countEntries();
    }


    @Override
    public boolean contains(Object o) {
        // Membership is decided by the backing map's own entry set, so an entry matches only if
        // both its key and its value collection are equal to the stored ones.
        Collection entries = map.backingMap.entrySet();
        Objects.requireNonNull(entries);
        boolean found = false;
        try {
            found = entries.contains(o);
        } catch (ClassCastException | NullPointerException e) {
            // an entry of an unsupported type counts as absent
        }
        return found;
    }

    @Override
    public boolean remove(Object o) {
        if (contains(o)) {
            Map.Entry entry = (Map.Entry) o;
            Objects.requireNonNull(entry);
            GroupedMultimap owner = map.owner;
            Object key = entry.getKey();
            Map backing = owner.map;
            Objects.requireNonNull(backing);
            Object removed = null;
            try {
                // A removal that returns no collection still makes remove return true, because
                // contains already found the entry.
                removed = backing.remove(key);
            } catch (ClassCastException | NullPointerException e) {
                // a key of an unsupported type counts as absent
            }
            Collection values = (Collection) removed;
            if (values != null) {
                int count = values.size();
                // The count is read before clearing the collection; clearing empties any outside
                // reference to it. For example, a key holding 3 values lowers totalSize by 3.
                values.clear();
                owner.totalSize -= count;
            }
            return true;
        }
        return false;
    }

    @Override
    public void clear() {
        clearMap();
    }


    @Override
    public boolean removeAll(Collection c)
    {
        return removeAllEntries(c);
    }

    @Override
    public boolean retainAll(Collection c)
    {
       return  retainAllEntries(c);
    }
 public boolean removeAllEntries(Collection c) {
        try {
            Objects.requireNonNull((Collection)c);
            // The superclass bulk removal is tried first; changed in the fallback is true if any
            // single remove call deleted an entry.
            return super.removeAll(c);
        }
        catch (UnsupportedOperationException e) {
            // if not, remove each element individually.
            boolean changed = false;
            for (Iterator i = c.iterator(); i.hasNext(); )
                changed |= remove(i.next());
            return changed;
        }
    }

   public boolean retainAllEntries(Collection c) {
      try {
            Objects.requireNonNull((Collection)c);
            return super.retainAll(c);
        }
        catch (UnsupportedOperationException e) {
            // if not, construct a new Set containing elements that are both
            // in this set and in the specified collection, and then remove
            // all elements in this set that are not in the new set.

            HashSet<Object> keys = new HashSet<Object> (Checks.capacityFor(c.size()));
            // Only entries present in this set count, and their keys are kept; retaining those
            // keys in the map's keySet drops every entry whose key is not among them.
            for (Object o : c)
                if (contains(o) && o instanceof Map.Entry)
                    keys.add(((Map.Entry) o).getKey());

            return map.keySet().retainAll(keys);
        }
    }
 @Override
 public boolean isEmpty() {
        return map.isEmpty();
    }
   public int countEntries(){
        return map.backingMap.size();
    }
    public void clearMap(){
        map.clear();
    }

}
