/*
 * Base for read-only lists: every mutator here throws UnsupportedOperationException. equals,
 * hashCode, indexOf and lastIndexOf are built only on the subclass's size, iterator and list
 * iterator. Iterators and sublists are created from this list together with a start index or a
 * range.
 */
package com.ixvonix.lib;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ReadOnlyList extends ReadOnlyCollection implements List {
  @NotNull
  public static final ReadOnlyListCompanion Companion = new ReadOnlyListCompanion();
  private static final int maxArraySize = 2147483639;

  public void add(int index, Object element) {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  public boolean addAll(int index, @NotNull Collection elements) {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  /**
   * The result follows the java.util.List contract, so this list equals any List with the same
   * elements in the same order, whatever its class.
   */
  public boolean equals(@Nullable Object other) {
    if (other == this) {
      return true;
    } else if (!(other instanceof List)) {
      return false;
    } else {
      Companion.getClass();
      List otherList = (List) other;
      Intrinsics.t(otherList, "other");
      // Sizes are compared first, so the paired walk never calls next past the end of the other
      // list.
      if (this.size() == otherList.size()) {
        Iterator otherIterator = otherList.iterator();
        boolean equal = true;
        Iterator iterator = this.iterator();

        while (iterator.hasNext()) {
          if (Intrinsics.j(iterator.next(), otherIterator.next())) {
            continue;
          }

          // The first mismatching pair ends the loop with false; for example [1, 2] against [1, 3]
          // stops at the second pair.
          equal = false;
          break;
        }

        return equal;
      } else {
        return false;
      }
    }
  }

  public int hashCode() {
    Companion.getClass();
    int hash = 1;

    Object element;
    // Starting at 1, each step gives hash * 31 plus the element's hash, with null counting as 0;
    // [1, 2] gives (31 + 1) * 31 + 2 = 994, and overflow wraps.
    for (Iterator iterator = this.iterator(); iterator.hasNext(); hash = hash * 31 + (element != null ? element.hashCode() : 0)) {
      element = iterator.next();
    }

    return hash;
  }

  /**
   * Scans from the front and counts the elements skipped; for [a, b] and b the result is 1.
   */
  public int indexOf(Object element) {
    int index = 0;
    Iterator iterator = this.iterator();

    while (true) {
      if (iterator.hasNext()) {
        if (!Intrinsics.j(iterator.next(), element)) {
          ++index;
          continue;
        }
      } else {
        // Running out of elements without a match gives -1.
        index = -1;
      }

      return index;
    }
  }

  @NotNull
  public Iterator iterator() {
    return new ULongArrayIterator(this);
  }

  public int lastIndexOf(Object element) {
    // The iterator starts at size() and walks backward; once previous() returns a match, nextIndex
    // is that element's index, so [a, b, a] and a gives 2.
    ListIterator iterator = this.listIterator(this.size());

    while (iterator.hasPrevious()) {
      if (Intrinsics.j(iterator.previous(), element)) {
        return iterator.nextIndex();
      }
    }

    return -1;
  }

  @NotNull
  public ListIterator listIterator() {
    return new ReadOnlyListIterator(this, 0);
  }

  public Object remove(int index) {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  public Object set(int index, Object element) {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  @NotNull
  public List subList(int fromIndex, int toIndex) {
    return new ReadOnlySubList(this, fromIndex, toIndex);
  }

  @NotNull
  public ListIterator listIterator(int index) {
    // The listIterator overloads differ only in where the iterator starts; the no-argument one
    // starts at 0.
    return new ReadOnlyListIterator(this, index);
  }
}
