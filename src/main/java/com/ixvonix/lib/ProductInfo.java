/*
 * Holds one billing product's details and derives a single price from it. The three price getters
 * share one path. For "inapp" they read the one-time offer. For "subs" they take the pricing phase
 * with the largest priceAmountMicros in the first subscription offer. Any other type, or any
 * missing link along the way, gives null. equals, hashCode and toString cover all eight fields.
 */
package com.ixvonix.lib;

import com.android.billingclient.api.ProductDetails;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ProductInfo {

    public final String productId;

    public final String name;

    public final String description;

    public final String productType;

    public final String title;

    /**
     * The price source for one-time products; when it is null, the in-app branch of every getter
     * returns null.
     */
    public final OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails;

    /**
     * Offers for a subscription product; only the first one is read for pricing, and a null list
     * gives no price.
     */
    public final List subscriptionOfferDetails;

    public final Object additional;

    /**
     * additional arrives as ProductDetails but is stored as Object, and only takes part in equals,
     * hashCode and toString.
     */
    public ProductInfo(String productId, String name, String description, String productType, String title, OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails, ArrayList subscriptionOfferDetails, ProductDetails additional) {
        this.productId = productId;
        this.name = name;
        this.description = description;
        this.productType = productType;
        this.title = title;
        this.oneTimePurchaseOfferDetails = oneTimePurchaseOfferDetails;
        this.subscriptionOfferDetails = subscriptionOfferDetails;
        this.additional = additional;
    }

    // For subscriptions, the values come from the most expensive pricing phase of the first offer.
    public final String getFormattedPrice() {
        String str = this.productType;
        // Only the "inapp" and "subs" product types lead to a price; any other type returns null.
        boolean isInApp = Intrinsics.j(str, "inapp");
        if (isInApp) {
            OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails = this.oneTimePurchaseOfferDetails;
            if (oneTimePurchaseOfferDetails != null) {
                return oneTimePurchaseOfferDetails.formattedPrice;
            }
            return null;
        }
        if (!Intrinsics.j(str, "subs")) {
            return null;
        }
        List list = this.subscriptionOfferDetails;
        if (list != null) {
            // Only the first offer is considered, and an empty offer list gives null.
            SubscriptionOffer offer = (SubscriptionOffer) CollectionJoinUtil.firstOrNull(list);
            if (offer != null) {
                PricingPhases pricingPhases = offer.pricingPhases;
                if (pricingPhases != null) {
                    List phaseList = pricingPhases.pricingPhaseList;
                    if (phaseList != null) {
                        // Finds the phase with the largest priceAmountMicros. The comparison is
                        // strict, so on a tie the earlier phase is kept: phases at 0, 4990000 and
                        // 4990000 pick the second. A single phase is taken without any comparison,
                        // and an empty list leaves next null.
                        Iterator it = phaseList.iterator();
                        Object next = null;
                        if (it.hasNext()) {
                            next = it.next();
                            if (it.hasNext()) {
                                long j = ((PricingPhase) next).priceAmountMicros;
                                do {
                                    Object next2 = it.next();
                                    long j2 = ((PricingPhase) next2).priceAmountMicros;
                                    if (j < j2) {
                                        next = next2;
                                        j = j2;
                                    }
                                } while (it.hasNext());
                            }
                        }
                        // The phase is null only when the phase list was empty.
                        PricingPhase phase = (PricingPhase) next;
                        if (phase != null) {
                            return phase.formattedPrice;
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Uses the same phase selection as getFormattedPrice but returns the amount in micros, where
     * 4990000 stands for 4.99 in the product's currency.
     */
    public final Long getPriceAmountMicros() {
        String str = this.productType;
        boolean isInApp = Intrinsics.j(str, "inapp");
        if (isInApp) {
            OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails = this.oneTimePurchaseOfferDetails;
            if (oneTimePurchaseOfferDetails != null) {
                return oneTimePurchaseOfferDetails.priceAmountMicros;
            }
            return null;
        }
        if (!Intrinsics.j(str, "subs")) {
            return null;
        }
        List list = this.subscriptionOfferDetails;
        if (list != null) {
            SubscriptionOffer offer = (SubscriptionOffer) CollectionJoinUtil.firstOrNull(list);
            if (offer != null) {
                PricingPhases pricingPhases = offer.pricingPhases;
                if (pricingPhases != null) {
                    List phaseList = pricingPhases.pricingPhaseList;
                    if (phaseList != null) {
                        Iterator it = phaseList.iterator();
                        Object next = null;
                        if (it.hasNext()) {
                            next = it.next();
                            if (it.hasNext()) {
                                long j = ((PricingPhase) next).priceAmountMicros;
                                do {
                                    Object next2 = it.next();
                                    long j2 = ((PricingPhase) next2).priceAmountMicros;
                                    if (j < j2) {
                                        next = next2;
                                        j = j2;
                                    }
                                } while (it.hasNext());
                            }
                        }
                        PricingPhase phase = (PricingPhase) next;
                        if (phase != null) {
                            return Long.valueOf(phase.priceAmountMicros);
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Uses the same selection again, so a subscription's formatted price, amount and currency code
     * all come from one phase.
     */
    public final String getPriceCurrencyCode() {
        String str = this.productType;
        boolean isInApp = Intrinsics.j(str, "inapp");
        if (isInApp) {
            OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails = this.oneTimePurchaseOfferDetails;
            if (oneTimePurchaseOfferDetails != null) {
                return oneTimePurchaseOfferDetails.priceCurrencyCode;
            }
            return null;
        }
        if (!Intrinsics.j(str, "subs")) {
            return null;
        }
        List list = this.subscriptionOfferDetails;
        if (list != null) {
            SubscriptionOffer offer = (SubscriptionOffer) CollectionJoinUtil.firstOrNull(list);
            if (offer != null) {
                PricingPhases pricingPhases = offer.pricingPhases;
                if (pricingPhases != null) {
                    List phaseList = pricingPhases.pricingPhaseList;
                    if (phaseList != null) {
                        Iterator it = phaseList.iterator();
                        Object next = null;
                        if (it.hasNext()) {
                            next = it.next();
                            if (it.hasNext()) {
                                long j = ((PricingPhase) next).priceAmountMicros;
                                do {
                                    Object next2 = it.next();
                                    long j2 = ((PricingPhase) next2).priceAmountMicros;
                                    if (j < j2) {
                                        next = next2;
                                        j = j2;
                                    }
                                } while (it.hasNext());
                            }
                        }
                        PricingPhase phase = (PricingPhase) next;
                        if (phase != null) {
                            return phase.priceCurrencyCode;
                        }
                    }
                }
            }
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductInfo)) {
            return false;
        }
        ProductInfo productInfo = (ProductInfo) obj;
        // Two products are equal only when all eight fields pass this comparison, including the
        // additional object.
        if (!Intrinsics.j(this.productId, productInfo.productId) || !Intrinsics.j(this.name, productInfo.name) || !Intrinsics.j(this.description, productInfo.description) || !Intrinsics.j(this.productType, productInfo.productType) || !Intrinsics.j(this.title, productInfo.title) || !Intrinsics.j(this.oneTimePurchaseOfferDetails, productInfo.oneTimePurchaseOfferDetails) || !Intrinsics.j(this.subscriptionOfferDetails, productInfo.subscriptionOfferDetails) || !Intrinsics.j(this.additional, productInfo.additional)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, starting from productId.
        // productId is dereferenced directly, so it must not be null here; the last three fields
        // count as 0 when null.
        int hash = ResourceLookup.accumulateHash(this.title, ResourceLookup.accumulateHash(this.productType, ResourceLookup.accumulateHash(this.description, ResourceLookup.accumulateHash(this.name, this.productId.hashCode() * 31, 31), 31), 31), 31);
        int i = 0;
        OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails = this.oneTimePurchaseOfferDetails;
        int withOffer = (hash + (oneTimePurchaseOfferDetails == null ? 0 : oneTimePurchaseOfferDetails.hashCode())) * 31;
        List list = this.subscriptionOfferDetails;
        int withSubscriptions = (withOffer + (list == null ? 0 : list.hashCode())) * 31;
        Object obj = this.additional;
        if (obj != null) {
            i = obj.hashCode();
        }
        return withSubscriptions + i;
    }

    @Override
    public final String toString() {
        // The text starts with the label ProductDetails and lists all eight fields in declaration
        // order.
        return "ProductDetails(productId=" + this.productId + ", name=" + this.name + ", description=" + this.description
                + ", productType=" + this.productType + ", title=" + this.title + ", oneTimePurchaseOfferDetails="
                + this.oneTimePurchaseOfferDetails + ", subscriptionOfferDetails=" + this.subscriptionOfferDetails
                + ", additional=" + this.additional + ")";
    }
}
