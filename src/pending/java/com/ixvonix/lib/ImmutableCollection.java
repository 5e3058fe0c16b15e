/*
 * Base for read-only collections that rejects every mutator with UnsupportedOperationException.
 * Subclasses supply newIterator, contains and isPartialView. toArray builds its result by
 * iterating through copyInto, or copies a range straight out of internalArray when a subclass
 * exposes one. Serialization writes a SerializedCollection of the elements in place of the object,
 * and readObject refuses to build an instance directly from a stream.
 */
package com.ixvonix.lib;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

public abstract class ImmutableCollection<E> extends AbstractCollection<E> implements Serializable {
    private static final long serialVersionUID = 912559L;

    public static final Object[] EMPTY_ARRAY = {};


    public abstract boolean isPartialView();

    public abstract EntryIterator newIterator();



    /**
     * An empty collection returns the shared ArrayReadOnlyList.EMPTY; otherwise the list wraps a
     * snapshot array, so later element changes seen through the iterator are not reflected.
     */
    public ReadOnlyList asList(){
        if (isEmpty()) {
            return ArrayReadOnlyList.EMPTY;
        }
        Object[] elements = toArray(EMPTY_ARRAY);
        return ReadOnlyList.fromArray(elements.length, elements);
    }

    // Writes the elements into dst starting at offset and returns the index after the last one.
        public int copyInto(int offset, Object[] dst) {
        // dst must have at least size() slots from offset on, or an ArrayIndexOutOfBoundsException
        // is thrown. With offset 2 and 3 elements, the method writes indexes 2, 3 and 4 and
        // returns 5.
        Iterator iterator = this.newIterator();

            while(iterator.hasNext()) {
                Object e = iterator.next();
                dst[offset++] = e;
            }
        return offset;
    }


    /**
     * Returning null makes toArray fall back to iteration; a subclass that returns an array must
     * also override arrayStart and arrayEnd, whose defaults throw.
     */
    public Object[] internalArray() {
        return null;
    }

    public int arrayEnd() {
        throw new UnsupportedOperationException();
    }

    public int arrayStart() {
        throw new UnsupportedOperationException();
    }



    @Override
    public Iterator<E> iterator() {
        return this.newIterator();
    }

    private void readObject(ObjectInputStream stream)
            throws InvalidObjectException {
        throw new InvalidObjectException("Use SerializedForm");
    }

    @Override
    public final boolean add(E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object object) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection<? extends E> newElements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection<?> oldElements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection<?> elementsToKeep) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object[] toArray() {
        return this.toArray(EMPTY_ARRAY);
    }

    @Override
    public final < T> T[] toArray( T[] other) {
        Objects.requireNonNull(other);
        int size = this.size();
        T[] result;
        // A destination too small for all elements is never filled in place: a new array of the
        // same runtime component type is made instead.
        if (other.length < size) {
            Object[] internal = this.internalArray();
            if (internal != null) {
                return (T[]) Arrays.copyOfRange(internal, this.arrayStart(), this.arrayEnd(), other.getClass());
            }

            if (other.length != 0) {
                // The array is shrunk to length 0 first, so the next copy makes an all-null array
                // of length size instead of copying the caller's old elements.
                other = (T[]) Arrays.copyOf(other, 0);
            }
            result = Arrays.copyOf(other, size);
        } else {
            result = other;
            if (other.length > size) {
                // A larger array gets null right after the last element. With size 3 and length 5,
                // indexes 0 to 2 hold the elements, index 3 is null and index 4 is left unchanged.
                other[size] = null;
            }
        }

        int unused = this.copyInto(0, result);
        return result;
    }

    @Override
    public abstract boolean contains(Object element);

  public  Object writeReplace() {
        // Serialization stores this replacement, which holds only the element array, in place of
        // the collection.
        return new SerializedCollection(this.toArray(EMPTY_ARRAY));
    }


}
