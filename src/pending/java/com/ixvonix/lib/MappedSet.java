/*
 * Set view over a delegate set: callers see wrapped elements while the delegate stores unwrapped
 * ones. Every argument to add, remove, contains and their bulk forms passes through unwrapper
 * before it reaches the delegate, while toString and equals wrap the delegate's contents first.
 * Size, emptiness, clear and hashCode go straight to the delegate, and iteration goes through
 * MappedSetIterator.
 */
package com.ixvonix.lib;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class MappedSet implements Set, MutableSetMarker {
    public final Set delegate;
    public final UnaryFunction wrapper;
    public final UnaryFunction unwrapper;
    public final int size;

    public MappedSet(Set set, ElementMapper unaryFunction, ElementMapper unaryFunction2) {
        Intrinsics.checkNotNullParameter(set, "delegate");
        this.delegate = set;
        this.wrapper = unaryFunction;
        this.unwrapper = unaryFunction2;
        this.size = set.size();
    }

    @Override
    public final boolean add(Object obj) {
        return this.delegate.add(this.unwrapper.invoke(obj));
    }

    @Override
    public final boolean addAll(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        return this.delegate.addAll(unwrapAll(collection));
    }

    /**
     * Maps each element into a new ArrayList, keeping order and duplicates; two inputs that map to
     * the same stored value both stay in the list, and only the delegate's set semantics merge
     * them.
     */
    public final ArrayList unwrapAll(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "<this>");
        Iterable iterable = (Iterable) collection;
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(this.unwrapper.invoke(it.next()));
        }
        return arrayList;
    }

    /**
     * Works in the opposite direction and also returns a list, not a set, so wrapped values that
     * collide are not merged here.
     */
    public final ArrayList wrapAll(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "<this>");
        Iterable iterable = (Iterable) collection;
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(this.wrapper.invoke(it.next()));
        }
        return arrayList;
    }

    @Override
    public final void clear() {
        this.delegate.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.delegate.contains(this.unwrapper.invoke(obj));
    }

    @Override
    public final boolean containsAll(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        return this.delegate.containsAll(unwrapAll(collection));
    }

    /**
     * Two-way containsAll between the other set and the wrapped delegate. Example: delegate {1, 2}
     * with wrapper x -> x * 10 equals {10, 20}, but not {10} or {10, 20, 30}.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj != null && (obj instanceof Set)) {
            ArrayList wrapAll = wrapAll(this.delegate);
            if (((Set) obj).containsAll(wrapAll) && wrapAll.containsAll((Collection) obj)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hash of the stored, unwrapped elements, not of the wrapped view.
        return this.delegate.hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new MappedSetIterator(this);
    }

    @Override
    public final boolean remove(Object obj) {
        return this.delegate.remove(this.unwrapper.invoke(obj));
    }

    @Override
    public final boolean removeAll(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        return this.delegate.removeAll(unwrapAll(collection));
    }

    @Override
    public final boolean retainAll(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        return this.delegate.retainAll(unwrapAll(collection));
    }

    @Override
    public final int size() {
        // Returns the current delegate size.
        return this.delegate.size();
    }

    @Override
    public final Object[] toArray() {
        // Passes this view, not the delegate, to the helper.
        return FileCacheUtils.toObjectArray(this);
    }

    @Override
    public final String toString() {
        // Shows the wrapped values, as callers see them.
        return wrapAll(this.delegate).toString();
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        Intrinsics.checkNotNullParameter(objArr, "array");
        return FileCacheUtils.toTypedArray(this, objArr);
    }
}
