/*
 * NavigableSet view over the keys of a NavigableMap tied to a multimap owner; lower, floor,
 * ceiling and higher go straight to the map's key methods. Range and descending views wrap the
 * matching map views in new TreeKeySet objects with the same owner, so changes through any view
 * reach the same underlying map. pollFirst and pollLast remove through iterators rather than
 * calling the map directly.
 */
package com.ixvonix.lib;

import java.util.Iterator;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.SortedMap;
import java.util.SortedSet;

public final class TreeKeySet extends SortedKeyView implements NavigableSet {
    public final MultimapBase owner;
    public TreeKeySet(MultimapBase owner, NavigableMap subMap) {
        super(owner, subMap);
        this.owner = owner;
    }

    @Override
    public final NavigableMap backingMap() {
        // The base class holds the map as a SortedMap; the cast relies on each constructor call
        // receiving a NavigableMap, which every call in this class supplies.
        return (NavigableMap) (SortedMap) map;
    }

    @Override
    public final Object lower(Object obj) {
        return backingMap().lowerKey(obj);
    }

    @Override
    public final Object floor(Object obj) {
        return backingMap().floorKey(obj);
    }

    @Override
    public final Object ceiling(Object obj) {
        return backingMap().ceilingKey(obj);
    }

    @Override
    public final Object higher(Object obj) {
        return backingMap().higherKey(obj);
    }

    @Override
    public final Object pollFirst() {
        // An empty set returns null; otherwise the first key is taken and removed through the
        // iterator's remove.
        KeyIterator it = (KeyIterator) iterator();
        Object obj = null;
        if (it.hasNext()) {
            obj = it.next();
            it.remove();
        }
        return obj;
    }

    @Override
    public final Object pollLast() {
        Object obj = null;
        // The iterator comes from a descending view, so its first element is the largest key.
        Iterator it = descendingIterator();
        if (it.hasNext()) {
            obj = it.next();
            it.remove();
        }
        return obj;
    }

    @Override
    public final NavigableSet descendingSet() {
        NavigableMap descendingMap = backingMap().descendingMap();
        return new TreeKeySet(owner, (NavigableMap)descendingMap);
    }

    @Override
    public final Iterator descendingIterator() {
        return ((KeyView) descendingSet()).iterator();
    }

    @Override
    public final NavigableSet subSet(Object fromElement, boolean fromInclusive, Object toElement, boolean toInclusive) {
        NavigableMap subMap = backingMap().subMap(fromElement, fromInclusive, toElement, toInclusive);
        return new TreeKeySet(owner, (NavigableMap)subMap);
    }

    @Override
    public final NavigableSet headSet(Object toElement, boolean inclusive) {
        NavigableMap headMap = backingMap().headMap(toElement, inclusive);
        return new TreeKeySet(owner, (NavigableMap)headMap);
    }

    @Override
    public final NavigableSet tailSet(Object fromElement, boolean inclusive) {
        NavigableMap tailMap = backingMap().tailMap(fromElement, inclusive);
        return new TreeKeySet(owner, (NavigableMap)tailMap);
    }

    /**
     * Follows SortedSet bounds, start inclusive and end exclusive: over keys 1 to 5, subSet(2, 4)
     * holds 2 and 3.
     */
    @Override
    public final SortedSet subSet(Object fromElement, Object toElement) {
        return subSet(fromElement, true, toElement, false);
    }

    @Override
    public final SortedSet headSet(Object toElement) {
        // headSet excludes toElement and tailSet below includes fromElement, as SortedSet
        // requires.
        return headSet(toElement, false);
    }

    @Override
    public final SortedSet tailSet(Object fromElement) {
        return tailSet(fromElement, true);
    }
}
