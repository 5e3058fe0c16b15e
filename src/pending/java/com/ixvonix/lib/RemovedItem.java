/*
 * Wraps a removed Item; toString prints Removed[...] with the item's string form, or
 * Removed[null].
 */
package com.ixvonix.lib;

/**
 * Describes an item that was removed.
 */
public final class RemovedItem {
    public final Item item;

    public RemovedItem(Item item) {
        this.item = item;
    }

    @Override
    public final String toString() {
        return "Removed[" +
                item +
                ']';
    }
}
