/*
 * Wraps an iterator of Map.Entry items so that it yields their keys in mode 0 and their values in
 * any other mode. An item that is not a Map.Entry makes transform throw ClassCastException.
 */
package com.ixvonix.lib;

import java.util.Iterator;
import java.util.Map;

public final class MapKeyOrValueIterator extends TransformingIterator {
    public final int mode;

    public MapKeyOrValueIterator(Iterator it, int i) {
        super(it);
        this.mode = i;
    }

    @Override // com.ixvonix.lib.TransformingIterator
    public final Object transform(Object obj) {
        switch (this.mode) {
            case 0:
                return ((Map.Entry) obj).getKey();
            default:
                return ((Map.Entry) obj).getValue();
        }
    }
}
