package com.ixvonix.lib;

/**
 * Immutable pairing of an owner with an index.
 */
public final class IndexedOwnerRef implements IndexedItem {
    public final int index;
    public final ItemListOwner owner;

    public IndexedOwnerRef(ItemListOwner owner, int index) {
        super();
        this.index = index;
        this.owner = owner;
    }
}
