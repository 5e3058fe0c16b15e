package com.ixvonix.lib;

import java.util.List;

/** The app's copy of one subscription offer of a product (a base plan and its pricing phases). */
public final class SubscriptionOffer {
    public final String basePlanId;
    public final String offerId;
    public final List offerTags;
    public final String offerToken;
    public final PricingPhases pricingPhases;

    public SubscriptionOffer(String basePlanId, String offerId, List offerTags, String offerToken,
                             PricingPhases pricingPhases) {
        this.basePlanId = basePlanId;
        this.offerId = offerId;
        this.offerTags = offerTags;
        this.offerToken = offerToken;
        this.pricingPhases = pricingPhases;
    }
}
