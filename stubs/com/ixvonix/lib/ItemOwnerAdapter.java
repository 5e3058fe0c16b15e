// Stand-in for the Moloco SDK's internal adapter over an item owner (renamed in the app's package):
// it only keeps the owner, as no ad items exist here.
package com.ixvonix.lib;

public final class ItemOwnerAdapter {
    public final ItemOwner owner;

    public ItemOwnerAdapter(ItemOwner owner) {
        this.owner = owner;
    }
}
