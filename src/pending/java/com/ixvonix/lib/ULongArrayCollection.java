/*
 * Read-only Collection view over a long array whose elements are treated as UnsignedLong values.
 * Queries scan the array directly and every mutator throws UnsupportedOperationException.
 * Iteration and array conversion are handed to helper classes.
 */
package com.ixvonix.lib;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public final class ULongArrayCollection implements Collection, CollectionMarker {
    /**
     * Stored as passed, not copied, so later writes to the array show through this view.
     */
    public final long[] storage;

   public ULongArrayCollection(long[] storage) {
      super();
      this.storage = storage;
   }

   @Override
   public final boolean add(Object element) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final boolean addAll(Collection elements) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final void clear() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final boolean contains(Object element) {
      // Only UnsignedLong elements can match; a plain Long with the same bits returns false.
      boolean isULong = element instanceof UnsignedLong;
      boolean found = false;
      if (!isULong) {
         return false;
      } else {
         long value = ((UnsignedLong)element).value;
         long[] values = this.storage;
         RuntimeChecks.checkNotNullArgument(values, "<this>");
         int index = 0;
         int length = values.length;

         while(true) {
            if (index >= length) {
               // -1 marks a value that was not found, so found stays false.
               index = -1;
               break;
            }

            // Comparing raw bits as signed longs is enough for equality, since equal unsigned
            // values have equal bit patterns.
            if (value == values[index]) {
               break;
            }

            ++index;
         }

         if (index >= 0) {
            found = true;
         }

         return found;
      }
   }

   @Override
   public final boolean containsAll(Collection elements) {
      RuntimeChecks.checkNotNullArgument(elements, "elements");
      // An empty argument is always contained, even when this collection is empty.
      if (elements.isEmpty()) {
         return true;
      }

      // Each element is checked with a linear scan, so the cost is size times elements.size(); the
      // first element that is not an UnsignedLong, or is not found, ends the check with false.
      for (Object element : (Iterable)elements) {
         if (!(element instanceof UnsignedLong)) {
            return false;
         }

         long value = ((UnsignedLong)element).value;
         long[] values = this.storage;
         RuntimeChecks.checkNotNullArgument(values, "<this>");
         int index = -1;
         for (int i = 0; i < values.length; i++) {
            if (value == values[i]) {
               index = i;
               break;
            }
         }

         if (index < 0) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final boolean equals(Object other) {
      // Only another ULongArrayCollection can be equal, and the storage comparison is handed to
      // RuntimeChecks.areEqual.
      boolean isSameType = other instanceof ULongArrayCollection;
      boolean result = false;
      if (isSameType) {
         long[] otherStorage = ((ULongArrayCollection)other).storage;
         if (RuntimeChecks.areEqual(this.storage, otherStorage)) {
            result = true;
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // Hashes the array contents, so two views over arrays with equal contents hash alike.
      return Arrays.hashCode(this.storage);
   }

   @Override
   public final boolean isEmpty() {
      boolean empty;
      if (this.storage.length == 0) {
         empty = true;
      } else {
         empty = false;
      }

      return empty;
   }

   @Override
   public final Iterator iterator() {
      return new ULongArrayIterator(this.storage);
   }

   @Override
   public final boolean remove(Object element) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final boolean removeAll(Collection elements) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final boolean retainAll(Collection elements) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final int size() {
      // Size is the array length, which stays fixed because the array reference never changes.
      return this.storage.length;
   }

   @Override
   public final Object[] toArray() {
      return CollectionArrays.toObjectArray(this);
   }

   @Override
   public final String toString() {
      // Values print as signed longs: storage {1, -1} gives "ULongArray(storage=[1, -1])", where
      // -1 holds the largest unsigned value.
      return "ULongArray(storage=" + Arrays.toString(this.storage) + ")";
   }

   @Override
   public final Object[] toArray(Object[] array) {
      RuntimeChecks.checkNotNullArgument(array, "array");
      return CollectionArrays.toTypedArray(this, array);
   }
}
