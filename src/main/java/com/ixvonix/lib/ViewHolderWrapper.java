/*
 * Holds one BillingPurchaseHandler in a final public field that only the constructor sets.
 */
package com.ixvonix.lib;

/** Wraps a {@link BillingPurchaseHandler}. */
public final class ViewHolderWrapper {
  public final BillingPurchaseHandler holder;

  public ViewHolderWrapper(BillingPurchaseHandler billingPurchaseHandler) {
    holder = billingPurchaseHandler;
  }
}
