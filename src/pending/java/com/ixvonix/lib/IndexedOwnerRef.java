/*
 * Pairs an owner with an index and also passes the index to IndexedItem.
 */
package com.ixvonix.lib;

public final class IndexedOwnerRef extends IndexedItem {
    public final int index;
    public final ItemListOwner owner;

    public IndexedOwnerRef(ItemListOwner owner, int index) {
        super(index);
        this.index = index;
        this.owner = owner;
    }
}
