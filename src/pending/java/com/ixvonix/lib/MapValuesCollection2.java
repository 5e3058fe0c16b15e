/*
 * Presents the values of a BackingMapBuilder as a live collection. Queries, removals and clear act
 * on the map itself, so changes show on both sides, while adding is refused because a value alone
 * carries no key. The remove, removeAll and retainAll methods check that the map is mutable before
 * changing anything.
 */
package com.ixvonix.lib;

import java.util.Collection;
import java.util.Iterator;

public final class MapValuesCollection2 extends AbstractSizedCollection {
    public final BackingMapBuilder backingMap;

    public MapValuesCollection2(BackingMapBuilder backing) {
        super();
        Intrinsics.checkNotNullParameter(backing, "backing");
        this.backingMap = backing;
    }

    @Override // java.util.Collection
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Collection
    public final boolean addAll(Collection elements) {
        // The argument is still checked, so a null collection fails on that check before reaching
        // the unsupported-operation error.
        Intrinsics.checkNotNullParameter(elements, "elements");
        throw new UnsupportedOperationException();
    }

    @Override // com.ixvonix.lib.AbstractSizedCollection
    public final int computeSize() {
        return this.backingMap.length;
    }

    @Override // java.util.Collection
    public final void clear() {
        // Empties the whole map, keys included, not just this view.
        this.backingMap.clear();
    }

    @Override // java.util.Collection
    public final boolean contains(Object obj) {
        return this.backingMap.containsValue(obj);
    }

    @Override // java.util.Collection
    public final boolean isEmpty() {
        return this.backingMap.isEmpty();
    }

    @Override // java.util.Collection, java.lang.Iterable
    public final Iterator iterator() {
        BackingMapBuilder map = this.backingMap;
        map.getClass();
        return new MapIterator(map, 2);
    }

    @Override // java.util.Collection
    public final boolean remove(Object obj) {
        BackingMapBuilder map = this.backingMap;
        map.checkIsMutable();
        // Only the one entry at the found index is removed, even if other keys map to an equal
        // value; a negative index means no match and leaves the map untouched.
        int index = map.indexOfValue(obj);
        if (index < 0) {
            return false;
        }
        map.removeEntryAt(index);
        return true;
    }

    @Override // java.util.Collection
    public final boolean removeAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        this.backingMap.checkIsMutable();
        // The mutability check comes first, so a read-only map is rejected before the inherited
        // implementation runs.
        return super.removeAll(elements);
    }

    @Override // java.util.Collection
    public final boolean retainAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        this.backingMap.checkIsMutable();
        return super.retainAll(elements);
    }
}
