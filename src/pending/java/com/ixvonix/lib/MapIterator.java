/*
 * Iterator over a MapStorage's slot arrays that yields entry views (kind 0), keys (kind 1) or
 * values (any other kind). Each next call checks for concurrent modification and bounds the
 * current index by map.length. It then records the slot in lastIndex, moves index past it and
 * calls initNext before returning.
 */
package com.ixvonix.lib;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final
class MapIterator extends MapIteratorBase implements Iterator, BaseMarker4 {
    public final int kind;

    public MapIterator(MapStorage map, int kind) {
        super(map);
        Intrinsics.checkNotNullParameter(map, "map");
        this.kind = kind;
    }

    @Override // java.util.Iterator
    public final Object next() {
        Object element;
        int kind = this.kind;
        MapStorage map = this.map;
        switch (kind) {
            case 0:
                checkForComodification();
                int entryIndex = this.index;
                // For example, with index 2 and length 5 this returns a view of slot 2, sets
                // lastIndex to 2 and index to 3; once index reaches length, NoSuchElementException
                // is thrown.
                if (entryIndex < map.length) {
                    this.index = entryIndex + 1;
                    this.lastIndex = entryIndex;
                    MapEntryView mapEntryView = new MapEntryView(map, entryIndex);
                    initNext();
                    return mapEntryView;
                }
                throw new NoSuchElementException();
            case 1:
                checkForComodification();
                int keyIndex = this.index;
                if (keyIndex < map.length) {
                    this.index = keyIndex + 1;
                    this.lastIndex = keyIndex;
                    element = map.keys[keyIndex];
                    initNext();
                    return element;
                }
                throw new NoSuchElementException();
            default:
                checkForComodification();
                int valueIndex = this.index;
                if (valueIndex < map.length) {
                    this.index = valueIndex + 1;
                    this.lastIndex = valueIndex;
                    Object[] values = map.values;
                    // The value is read through lastIndex, which was just set to this slot, and
                    // the values array must be non-null here.
                    Intrinsics.checkNotNull(values);
                    element = values[this.lastIndex];
                    initNext();
                    return element;
                }
                throw new NoSuchElementException();
        }
    }
}
