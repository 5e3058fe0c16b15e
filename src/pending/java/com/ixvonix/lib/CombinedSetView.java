/*
 * A view over two sets that acts as their union when mode is 0 and their intersection for any
 * other mode. Each query asks the backing sets directly, so the view follows later changes to them
 * without copying elements.
 */
package com.ixvonix.lib;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class CombinedSetView extends FlexibleSet {
    public final int mode2;
    public final Set<Object> second;
    public final Set<Object> first;

    /**
     * The first and second sets are kept by reference, not copied.
     */
    public CombinedSetView(Set first, Set second, int mode) {
        this.mode2 = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.mode2) {
            case 0:
                // For the union, the element may come from either set; any other mode requires it
                // in both.
                return this.first.contains(obj) || this.second.contains(obj);
            default:
                return this.first.contains(obj) && this.second.contains(obj);
        }
    }

    @Override
    public final boolean containsAll(Collection<?> elements) {
        switch (this.mode2) {
            case 1:
                return this.first.containsAll(elements) && this.second.containsAll(elements);
            default:
                // Mode 0 falls back to FlexibleSet's containsAll.
                return super.containsAll(elements);
        }
    }

    @Override
    public final boolean isEmpty() {
        switch (this.mode2) {
            case 0:
                return this.first.isEmpty() && this.second.isEmpty();
            default:
                // An intersection is empty exactly when the two sets share no element.
                return Collections.disjoint(this.second, this.first);
        }
    }

    @Override
    public final Iterator<Object> iterator() {
        // Both outer branches make the same inner choice: mode 0 gets a DifferenceIterator over
        // this view, and any other mode gets an IntersectionIterator.
        BaseIterator iterator;
        switch (this.mode2) {
            case 0:
                switch (this.mode2) {
                    case 0:
                        iterator = new DifferenceIterator(this);
                        break;
                    default:
                        iterator = new IntersectionIterator(this);
                        break;
                }
                return iterator;
            default:
                switch (this.mode2) {
                    case 0:
                        iterator = new DifferenceIterator(this);
                        break;
                    default:
                        iterator = new IntersectionIterator(this);
                        break;
                }
                return iterator;
        }
    }

    @Override
    public final int size() {
        switch (this.mode2) {
            case 0:
                // The union size is the size of first plus each element of second not in first.
                // For example, {a,b} and {b,c} give 2 + 1 = 3, at one contains call per element of
                // second on every call.
                int size = this.first.size();
                for (Object obj : this.second) {
                    if (!this.first.contains(obj)) {
                        size++;
                    }
                }
                return size;
            default:
                // The intersection size counts the elements of first also found in second; {a,b}
                // and {b,c} give 1.
                int count = 0;
                for (Object obj2 : this.first) {
                    if (this.second.contains(obj2)) {
                        count++;
                    }
                }
                return count;
        }
    }
}
