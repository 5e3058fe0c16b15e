/*
 * Presents a sorted view of a backing set that keeps only the elements a predicate accepts; the
 * backing set and predicate come from FilteredSet. Range views wrap the matching range of the
 * backing set with the same predicate. first and last search the backing set for the nearest
 * accepted element. Most methods cast the backing set to SortedSet, so it must be one.
 */
package com.ixvonix.lib;

import java.util.Comparator;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.SortedSet;

public final class FilteredSortedSet extends FilteredSet implements SortedSet {
    public FilteredSortedSet(Set set, ObjectPredicate predicate) {
        super(set, predicate);
    }

    @Override
    public final Comparator comparator() {
        return ((SortedSet) this.unfiltered).comparator();
    }

    @Override
    public final Object first() {
        Iterator it = this.unfiltered.iterator();
        it.getClass();
        ObjectPredicate predicate = this.predicate;
        predicate.getClass();
        while (it.hasNext()) {
            Object next = it.next();
            if (predicate.apply(next)) {
                return next;
            }
        }
        // Throws when no element passes, the same way SortedSet.first does on an empty set.
        throw new NoSuchElementException();
    }

    @Override
    public final SortedSet headSet(Object obj) {
        return new FilteredSortedSet(((SortedSet) this.unfiltered).headSet(obj), this.predicate);
    }

    @Override
    public final Object last() {
        SortedSet sortedSet = (SortedSet) this.unfiltered;
        while (true) {
            // Walks down from the end: each rejected element is dropped by narrowing to the head
            // set below it. When nothing passes, last on the empty head set throws
            // NoSuchElementException.
            Object last = sortedSet.last();
            if (this.predicate.apply(last)) {
                return last;
            }
            sortedSet = sortedSet.headSet(last);
        }
    }

    @Override
    public final SortedSet subSet(Object obj, Object obj2) {
        return new FilteredSortedSet(((SortedSet) this.unfiltered).subSet(obj, obj2), this.predicate);
    }

    @Override
    public final SortedSet tailSet(Object obj) {
        return new FilteredSortedSet(((SortedSet) this.unfiltered).tailSet(obj), this.predicate);
    }
}
