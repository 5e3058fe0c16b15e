/*
 * Flattens the multimap's value collections into one pass, keeping the current inner iterator in
 * values and advancing the outer one only when the inner one has no more elements.
 */
package com.ixvonix.lib;

// Walks the values of each collection of the multimap in turn.
public final class NestedIterator extends ReadOnlyIterator {
    public final ReadOnlyIterator valueCollections;
    public ReadOnlyIterator values = FixedSizeList.EMPTY;

    public NestedIterator(FrozenMultimap multimap) {
        this.valueCollections = ((ImmutableCollection2) multimap.map.values()).listIterator(0);
    }

    public final boolean hasNext() {
        return this.values.hasNext() || this.valueCollections.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        // For collections [a] and [b, c], the calls return a, then load [b, c] and return b, then
        // return c.
        if (!this.values.hasNext()) {
            this.values = ((FrozenCollection) this.valueCollections.next()).newIterator();
        }
        return this.values.next();
    }
}
