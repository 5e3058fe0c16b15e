// Stand-in for Google Play Billing Library (com.android.billingclient.api.ProductDetails).
// The stand-in BillingClient builds these from its product data file.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public final class ProductDetails {
    private final String productId;
    private final String productType;
    private final String title;
    private final String description;
    private final OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails;
    private final List<SubscriptionOfferDetails> subscriptionOfferDetails;

    ProductDetails(String productId, String productType, String title, String description,
                   PricingPhase price) {
        this.productId = productId;
        this.productType = productType;
        this.title = title;
        this.description = description;
        // Every type other than SUBS gets one-time offer details. A subscription gets exactly one
        // offer, with the product id as its base plan id and a made-up token of id plus ":offer".
        if (BillingClient.ProductType.SUBS.equals(productType)) {
            this.oneTimePurchaseOfferDetails = null;
            this.subscriptionOfferDetails = Collections.singletonList(
                    new SubscriptionOfferDetails(productId, productId + ":offer", price));
        } else {
            this.oneTimePurchaseOfferDetails = new OneTimePurchaseOfferDetails(price);
            this.subscriptionOfferDetails = null;
        }
    }

    public String getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Here this returns the same title as getTitle. In the library, name and title are separate
     * fields.
     */
    public String getName() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return oneTimePurchaseOfferDetails;
    }

    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return subscriptionOfferDetails;
    }

    public static final class OneTimePurchaseOfferDetails {
        private final PricingPhase price;

        OneTimePurchaseOfferDetails(PricingPhase price) {
            this.price = price;
        }

        public String getFormattedPrice() {
            return price.getFormattedPrice();
        }

        public long getPriceAmountMicros() {
            return price.getPriceAmountMicros();
        }

        public String getPriceCurrencyCode() {
            return price.getPriceCurrencyCode();
        }
    }

    public static final class SubscriptionOfferDetails {
        private final String basePlanId;
        private final String offerToken;
        private final PricingPhases pricingPhases;

        SubscriptionOfferDetails(String basePlanId, String offerToken, PricingPhase price) {
            this.basePlanId = basePlanId;
            this.offerToken = offerToken;
            this.pricingPhases = new PricingPhases(Collections.singletonList(price));
        }

        public String getBasePlanId() {
            return basePlanId;
        }

        public String getOfferId() {
            // Always null, which matches a base-plan-only offer. This stub never models developer
            // offers.
            return null;
        }

        public List<String> getOfferTags() {
            return Collections.emptyList();
        }

        public String getOfferToken() {
            return offerToken;
        }

        public PricingPhases getPricingPhases() {
            return pricingPhases;
        }
    }

    public static final class PricingPhases {
        private final List<PricingPhase> pricingPhaseList;

        PricingPhases(List<PricingPhase> pricingPhaseList) {
            this.pricingPhaseList = pricingPhaseList;
        }

        public List<PricingPhase> getPricingPhaseList() {
            return pricingPhaseList;
        }
    }

    public static final class PricingPhase {
        private final String formattedPrice;
        private final long priceAmountMicros;
        private final String priceCurrencyCode;
        private final String billingPeriod;

        PricingPhase(String formattedPrice, long priceAmountMicros, String priceCurrencyCode,
                     String billingPeriod) {
            this.formattedPrice = formattedPrice;
            this.priceAmountMicros = priceAmountMicros;
            this.priceCurrencyCode = priceCurrencyCode;
            this.billingPeriod = billingPeriod;
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }

        public long getPriceAmountMicros() {
            return priceAmountMicros;
        }

        public String getPriceCurrencyCode() {
            return priceCurrencyCode;
        }

        public String getBillingPeriod() {
            return billingPeriod;
        }

        /** 0 = infinite recurring; the stand-in has one phase that renews for ever. */
        public int getBillingCycleCount() {
            // Fixed here rather than read from product data, together with the recurrence mode
            // below. Each stub phase therefore reports as an endless renewing phase.
            return 0;
        }

        /** 1 = INFINITE_RECURRING. */
        public int getRecurrenceMode() {
            return 1;
        }
    }
}
