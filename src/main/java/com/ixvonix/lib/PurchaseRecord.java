/*
 * Holds one purchase as final public fields that the constructor sets once and never changes, with
 * a toString that prints every field.
 */
package com.ixvonix.lib;

import java.util.List;

/** The app's copy of a Play purchase: the fields the billing code reads after the store answers. */
public final class PurchaseRecord {
    public final String purchaseToken;
    /**
     * Raw List of the purchase's product ids; the constructor stores the given list reference
     * itself.
     */
    public final List skus;
    public final boolean isAutoRenewing;
    public final int purchaseState;
    public final int quantity;
    public final String orderId;

    /**
     * Arguments are stored in the order given, with no null or range checks.
     */
    public PurchaseRecord(String purchaseToken, List skus, boolean isAutoRenewing, int purchaseState,
                          int quantity, String orderId) {
        this.purchaseToken = purchaseToken;
        this.skus = skus;
        this.isAutoRenewing = isAutoRenewing;
        this.purchaseState = purchaseState;
        this.quantity = quantity;
        this.orderId = orderId;
    }

    @Override
    public String toString() {
        return "PurchaseRecord(purchaseToken=" + purchaseToken + ", skus=" + skus + ", isAutoRenewing="
                + isAutoRenewing + ", purchaseState=" + purchaseState + ", quantity=" + quantity
                + ", orderId=" + orderId + ")";
    }
}
