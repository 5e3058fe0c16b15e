/*
 * A WrappedList that adds only the RandomAccess marker and passes all four constructor arguments
 * to its superclass unchanged.
 */
package com.ixvonix.lib;

import java.util.List;
import java.util.RandomAccess;

public final class RandomAccessWrapper extends WrappedList implements RandomAccess {
    public RandomAccessWrapper(MapBackedMultimap multimap, Object key, List delegate, WrappedCollection ancestor) {
        super(multimap, key, delegate, ancestor);
    }
}
