/*
 * Read-only list backed directly by the given array. The constructor keeps the caller's array
 * without copying it, and EMPTY is one shared zero-length instance.
 */
package com.ixvonix.lib;

public final class FixedSizeList extends FixedSizeListBase {

    public static final FixedSizeList EMPTY;

    static {
        FixedSizeList fixedSizeList = new FixedSizeList(new Object[0]);
        EMPTY = fixedSizeList;
    }

    public final Object[] elements;

    public FixedSizeList(Object[] elements) {
        super(elements.length, 0);
        this.elements = elements;
    }

    @Override
    public final Object elementAt(int index) {
        // No bounds check is done here; an index outside the array throws
        // ArrayIndexOutOfBoundsException.
        return this.elements[index];
    }
}
