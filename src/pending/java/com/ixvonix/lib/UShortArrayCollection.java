/*
 * Read-only Collection view over a short array whose elements are seen as UShort values. Queries
 * read storage directly: size and isEmpty use its length, and contains and containsAll scan it
 * linearly. The iterator and toArray go through UShortArrayIterator and CollectionToArray. Every
 * mutating method throws UnsupportedOperationException.
 */
package com.ixvonix.lib;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public final class UShortArrayCollection implements Collection, BaseMarker4 {
   /**
    * Not copied by the constructor, so later writes to the passed array show through this
    * collection.
    */
   public final short[] storage;

   public UShortArrayCollection(short[] storage) {
      super();
      this.storage = storage;
   }

   @Override
   public final int size() {
      return this.storage.length;
   }

   @Override
   public final Object[] toArray() {
      return CollectionToArray.toArray(this);
   }

   @Override
   public final boolean isEmpty() {
      return this.storage.length == 0;
   }

   @Override
   public final boolean contains(Object o) {
      // Only UShort elements can match; a Short or Integer with the same number returns false.
      if (!(o instanceof UShort)) {
         return false;
      }
      // Values are compared as raw 16-bit shorts, so a UShort matches a stored element when their
      // bit patterns are equal.
      short element = ((UShort) o).data;
      for (short value : this.storage) {
         if (value == element) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final Iterator iterator() {
      return new UShortArrayIterator(this.storage);
   }

   @Override
   public final boolean equals(Object other) {
      // Equal only to another UShortArrayCollection; the two arrays are compared by
      // Intrinsics.areEqual.
      return other instanceof UShortArrayCollection
              && Intrinsics.areEqual(this.storage, ((UShortArrayCollection) other).storage);
   }

   @Override
   public final int hashCode() {
      // Hashes the array contents: {1, 2} gives (31 + 1) * 31 + 2 = 994.
      return Arrays.hashCode(this.storage);
   }

   @Override
   public final String toString() {
      // For {1, 2} this gives "UShortArray(storage=[1, 2])"; stored values print signed, so -1
      // rather than 65535.
      return "UShortArray(storage=" + Arrays.toString(this.storage) + ")";
   }

   @Override
   public final Object[] toArray(Object[] array) {
      return CollectionToArray.toArray(this, array);
   }

   @Override
   public final boolean add(Object element) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final boolean remove(Object element) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final boolean addAll(Collection elements) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final boolean containsAll(Collection elements) {
      Intrinsics.checkParameterNotNull(elements, "elements");

      // An empty argument counts as contained, even when storage is empty.
      if (elements.isEmpty()) {
         return true;
      }
      // Each element costs a linear scan, so the work grows with the product of both sizes; the
      // first non-UShort or missing value returns false.
      for (Object element : elements) {
         if (!(element instanceof UShort)) {
            return false;
         }
         short value = ((UShort) element).data;
         boolean found = false;
         for (short item : this.storage) {
            if (item == value) {
               found = true;
               break;
            }
         }
         if (!found) {
            return false;
         }
      }
      return true;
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
   public final void clear() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }


}
