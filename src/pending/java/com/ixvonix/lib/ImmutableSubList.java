/*
 * Read-only view over a window of a parent ArrayBackedList that shares the parent's array; offset
 * and size select the window and are added to the parent's positions.
 */
package com.ixvonix.lib;

import java.util.Iterator;
import java.util.ListIterator;

public final class ImmutableSubList extends ArrayBackedList {
  public final transient int offset;
  public final transient int size;
  public final ArrayBackedList parent;

  public ImmutableSubList(ArrayBackedList parent, int offset, int size) {
    this.parent = parent;
    this.offset = offset;
    this.size = size;
  }

  @Override
  public final Object[] backingArray() {
    return parent.backingArray();
  }

  @Override
  public final int arrayEnd() {
    return parent.arrayStart() + offset + size;
  }

  @Override
  public final Object get(int index) {
    ResultUtils.checkIndex(index, size);
    // The index is checked against this view's size before shifting; for example, with offset 3
    // and size 2, get(1) reads parent index 4.
    return parent.get(index + offset);
  }

  @Override
  public final int arrayStart() {
    return parent.arrayStart() + offset;
  }

  @Override
  public final boolean isView() {
    return true;
  }

  @Override
  public final int size() {
    return size;
  }

  @Override
  public Object writeReplace() {
    return super.writeReplace();
  }

  @Override
  public final ArrayBackedList subList(int fromIndex, int toIndex) {
    ResultUtils.checkRange(fromIndex, toIndex, size);
    // The bounds are checked against this view, then shifted onto the parent, so the new sub-list
    // is built on the parent rather than wrapping this view.
    return parent.subList(fromIndex + offset, toIndex + offset);
  }

  @Override
  public final Iterator iterator() {
    return listIterator(0);
  }

  @Override
  public final ListIterator listIterator() {
    return listIterator(0);
  }
}
