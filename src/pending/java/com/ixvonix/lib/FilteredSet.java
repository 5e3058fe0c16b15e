/*
 * A live Set view over a backing set that shows only elements passing the predicate. Reads such as
 * size, isEmpty, contains and iteration rescan the backing collection on each call, and writes go
 * straight to it. Adds are checked against the predicate first, and clear, remove, removeAll and
 * retainAll aim only at elements that pass it.
 */
package com.ixvonix.lib;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;
import java.util.Set;

public class FilteredSet extends AbstractCollection implements Set {
    public final Collection unfiltered;
    public final ObjectPredicate predicate;

    public FilteredSet(Set set, ObjectPredicate objectPredicate) {
        this.unfiltered = set;
        this.predicate = objectPredicate;
    }

    @Override
    public final boolean add(Object object) {
        return this.addChecked(object);
    }

    @Override
    public final boolean addAll(Collection collection) {
        return this.addAllChecked(collection);
    }

    public final boolean addChecked(Object object) {
        Conditions.checkArgument(this.predicate.apply(object));
        return this.unfiltered.add(object);
    }

    public final boolean addAllChecked(Collection collection) {
        // Every element is checked before any is added, so an element rejected partway through
        // leaves the backing set untouched.
        for (Object object : collection) {
            Conditions.checkArgument(this.predicate.apply(object));
        }
        return this.unfiltered.addAll(collection);
    }

    @Override
    public final void clear() {
        this.removeWhenMatches();
    }

    public final void removeWhenMatches() {
        Iterable iterable = this.unfiltered;
        boolean bl = iterable instanceof RandomAccess;
        ObjectPredicate objectPredicate = this.predicate;
        // List path: kept elements are moved forward in place and the tail is cut. Example: [a, B,
        // c, D, e] with B and D matching writes c to index 1 and e to index 2, ending with n = 3,
        // and clearing from 3 leaves [a, c, e].
        if (bl && iterable instanceof List) {
            List list = (List) iterable;
            objectPredicate.getClass();
            int n = 0;
            for (int i = 0; i < list.size(); ++i) {
                Object e = list.get(i);
                if (objectPredicate.apply(e)) continue;
                // While i equals n nothing has been dropped yet, so no write is needed.
                if (i > n) {
                    try {
                        list.set(n, e);
                    } catch (UnsupportedOperationException | IllegalArgumentException ex) {
                        // The list rejects in-place writes; remove the remaining matches another way.
                        Checks.removeMatchingFrom(list, objectPredicate, n, i);
                        return;
                    }
                }
                ++n;
            }
            list.subList(n, list.size()).clear();
            return;
        }
        // Other collections drop matching elements one by one through their iterator.
        Iterator iterator = iterable.iterator();
        objectPredicate.getClass();
        while (iterator.hasNext()) {
            if (!objectPredicate.apply(iterator.next())) continue;
            iterator.remove();
        }
    }

    @Override
    public final boolean contains(Object object) {
        return this.containsChecked(object);
    }

    public final boolean containsChecked(Object object) {
        Collection collection = this.unfiltered;
        collection.getClass();
        // A backing collection that throws on this type or on null counts as not containing the
        // element.
        try {
            if (!collection.contains(object)) {
                return false;
            }
        } catch (ClassCastException | NullPointerException ex) {
            return false;
        }
        // Membership alone is not enough: the element must also pass the predicate.
        return this.predicate.apply(object);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        return this.containsAllChecked(collection);
    }

    public final boolean containsAllChecked(Collection collection) {
        // An empty argument gives true; otherwise the scan stops at the first element not in this
        // view.
        Iterator iterator = collection.iterator();
        do {
            if (!iterator.hasNext()) return true;
        } while (this.contains(iterator.next()));
        return false;
    }

    @Override
    public final boolean equals(Object object) {
        // Equality and hash are computed by Checks helpers that receive this view, not the backing
        // collection.
        return Checks.setEquals(this, object);
    }

    @Override
    public final int hashCode() {
        return Checks.setHashCode(this);
    }

    @Override
    public final boolean isEmpty() {
        return this.noneMatch();
    }

    public final boolean noneMatch() {
        Iterator iterator = this.unfiltered.iterator();
        ObjectPredicate objectPredicate = this.predicate;
        Conditions.checkNotNull(objectPredicate, "predicate");
        boolean found = false;
        int n = 0;
        // Stops at the first passing element; a backing set with no passing elements, or none at
        // all, counts as empty.
        while (iterator.hasNext()) {
            if (!objectPredicate.apply(iterator.next())) {
                ++n;
                continue;
            }
            if (n != -1) {
                found = true;
            }
            break;
        }
        return !found;
    }

    @Override
    public final Iterator iterator() {
        return this.filteredIterator();
    }

    public final Iterator filteredIterator() {
        Iterator iterator = this.unfiltered.iterator();
        iterator.getClass();
        ObjectPredicate objectPredicate = this.predicate;
        objectPredicate.getClass();
        return new FilteringIterator(iterator, objectPredicate);
    }

    @Override
    public final boolean remove(Object object) {
        return this.removeChecked(object);
    }

    public final boolean removeChecked(Object object) {
        // Going through containsChecked means an element in the backing set that fails the
        // predicate stays, and the call returns false.
        if (!this.containsChecked(object)) return false;
        if (!this.unfiltered.remove(object)) return false;
        return true;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        return this.removeAllMatching(collection);
    }

    public final boolean removeAllMatching(Collection collection) {
        boolean bl = false;
        Iterator iterator = this.unfiltered.iterator();
        while (iterator.hasNext()) {
            Object object = iterator.next();
            // Removes elements that both pass the predicate and appear in the argument; the result
            // is true when at least one went.
            if (!this.predicate.apply(object) || !collection.contains(object)) continue;
            iterator.remove();
            bl = true;
        }
        return bl;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        return this.retainMatching(collection);
    }

    public final boolean retainMatching(Collection collection) {
        boolean bl = false;
        Iterator iterator = this.unfiltered.iterator();
        while (iterator.hasNext()) {
            Object object = iterator.next();
            // Elements failing the predicate stay even when missing from the argument, since they
            // are outside this view.
            if (!this.predicate.apply(object) || collection.contains(object)) continue;
            iterator.remove();
            bl = true;
        }
        return bl;
    }

    @Override
    public final int size() {
        return this.countMatching();
    }

    /**
     * Size is recounted on every call, at one predicate test per backing element.
     */
    public final int countMatching() {
        int n = 0;
        for (Object e : this.unfiltered) {
            if (!this.predicate.apply(e)) continue;
            ++n;
        }
        return n;
    }

    @Override
    public final Object[] toArray(Object[] array) {
        return this.snapshotFilteredInto(array);
    }

    /**
     * Passing elements are gathered in a list first, so ArrayList.toArray's rules decide whether
     * the given array is reused.
     */
    public final Object[] snapshotFilteredInto(Object[] array) {
        Iterator iterator = this.filteredIterator();
        ArrayList arrayList = new ArrayList();
        while (true) {
            ReadOnlyIterator readOnlyIterator = (ReadOnlyIterator) iterator;
            if (!readOnlyIterator.hasNext()) {
                return arrayList.toArray(array);
            }
            arrayList.add(readOnlyIterator.next());
        }
    }

    @Override
    public final Object[] toArray() {
        return this.snapshotFiltered();
    }

    public final Object[] snapshotFiltered() {
        Iterator iterator = this.filteredIterator();
        ArrayList arrayList = new ArrayList();
        while (true) {
            ReadOnlyIterator readOnlyIterator = (ReadOnlyIterator) iterator;
            if (readOnlyIterator.hasNext()) {
                arrayList.add(readOnlyIterator.next());
                continue;
            }
            break;
        }
        return arrayList.toArray();
    }
}
