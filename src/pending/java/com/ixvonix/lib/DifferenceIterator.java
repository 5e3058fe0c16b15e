/*
 * Iterator over two collections of a CombinedSetView. It yields every element of the first, then
 * only those elements of the second not contained in the first.
 */
package com.ixvonix.lib;

import java.util.Iterator;

public final class DifferenceIterator extends StatefulIterator {
    public final CombinedSetView owner;
    public final Iterator first;
    public final Iterator second;

    public DifferenceIterator(CombinedSetView owner) {
        this.owner = owner;
        this.first = owner.first.iterator();
        this.second = owner.second.iterator();
    }

    @Override
    public final Object computeNext() {
        if (this.first.hasNext()) {
            return this.first.next();
        } else {
            while(this.second.hasNext()) {

                Object candidate = this.second.next();
                // Each candidate is checked against the first collection itself; for first {a,b}
                // and second {b,c}, the sequence is a, b, c.
                if (!this.owner.first.contains(candidate)) {
                    return candidate;
                }
            }
            // Once both iterators are used up, it sets state to 3 and returns null.
            this.state = 3;
            return null;
        }
    }
}
