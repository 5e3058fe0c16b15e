package com.ixvonix.lib;

import com.norsalix.art.activity.Merchandise;

/**
 * A paid store item: its product id, its product type ("inapp" or "subs") and what it grants.
 * Store views carry it as their tag; a tap hands it to the purchase flow.
 */
public final class PurchaseInfo {
    public final String sku;
    public final String skuType;
    public final Merchandise merchandise;

    public PurchaseInfo(String sku, String skuType, Merchandise merchandise) {
        this.sku = sku;
        this.skuType = skuType;
        this.merchandise = merchandise;
    }

    @Override
    public String toString() {
        return "PurchaseInfo(sku=" + sku + ", skuType=" + skuType + ", merchandise=" + merchandise + ")";
    }
}
