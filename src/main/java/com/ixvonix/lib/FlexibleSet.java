/*
 * AbstractSet base whose mode field turns its mutators on or off. In mode 1, add, addAll, clear,
 * remove, removeAll and retainAll all throw UnsupportedOperationException. In mode 0 they run the
 * usual AbstractSet logic over the subclass's iterator and size. The no-argument constructor
 * starts in mode 1.
 */
package com.ixvonix.lib;

import com.google.common.collect.Multiset;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public abstract class FlexibleSet extends AbstractSet {
    public int mode;

    public FlexibleSet() {
        this(1);
    }

    @Override
    public final boolean add(Object obj) {
        switch (this.mode) {
            case 0:
            default:
                return super.add(obj);
            case 1:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean addAll(Collection collection) {
        switch (this.mode) {
            case 0:
            default:
                return super.addAll(collection);
            case 1:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public void clear() {
        // In mode 0 this removes each element through the subclass's iterator, so that iterator
        // must support remove.
        switch (this.mode) {
            case 0:
            default:
                super.clear();
                return;
            case 1:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public boolean remove(Object obj) {
        switch (this.mode) {
            case 0:
            default:
                return super.remove(obj);
            case 1:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public boolean removeAll(Collection collection) {
        switch (this.mode) {
            case 0:
                // Forces a NullPointerException on a null collection before anything is removed.
                collection.getClass();
                if (collection instanceof Multiset) {
                    // A Multiset is reduced to its distinct elements, so each value is visited
                    // once however often it occurs.
                    collection = ((Multiset) collection).elementSet();
                }
                boolean z = false;
                // Iterates the argument when it is not a Set or is no larger than this set. For
                // example, removing a 3-element list from a 10-element set makes 3 remove calls.
                if (!(collection instanceof Set) || collection.size() <= size()) {
                    for (Object obj : collection) {
                        z |= remove(obj);
                    }
                    return z;
                }
                // A larger set is cheaper to probe than to iterate.
                Iterator it = iterator();
                while (it.hasNext()) {
                    if (collection.contains(it.next())) {
                        it.remove();
                        z = true;
                    }
                }
                return z;
            default:
                // Unlike the add and clear paths, every mode except 0 throws here, including
                // values other than 1.
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public boolean retainAll(Collection collection) {
        switch (this.mode) {
            case 0:
                collection.getClass();
                return super.retainAll(collection);
            default:
                throw new UnsupportedOperationException();
        }
    }

    public FlexibleSet(int mode) {
        this.mode = mode;
    }
}
