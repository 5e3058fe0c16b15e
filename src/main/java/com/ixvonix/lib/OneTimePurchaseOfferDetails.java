/*
 * Value class for a one-time purchase price, holding display text, an amount in micros and a
 * currency code. equals, hashCode and toString each cover all three fields.
 */
package com.ixvonix.lib;

public final class OneTimePurchaseOfferDetails {
    public final String formattedPrice;
    public final long priceAmountMicros;
    public final String priceCurrencyCode;

    public OneTimePurchaseOfferDetails(String formattedPrice, long priceAmountMicros, String priceCurrencyCode) {
        this.formattedPrice = formattedPrice;
        this.priceAmountMicros = priceAmountMicros;
        this.priceCurrencyCode = priceCurrencyCode;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof OneTimePurchaseOfferDetails)) {
            return false;
        }
        OneTimePurchaseOfferDetails other = (OneTimePurchaseOfferDetails) object;
        // The fields are compared in declaration order, and the first difference returns false.
        if (!Intrinsics.areEqual(this.formattedPrice, other.formattedPrice)) {
            return false;
        }
        if (this.priceAmountMicros != other.priceAmountMicros) {
            return false;
        }
        if (!Intrinsics.areEqual(this.priceCurrencyCode, other.priceCurrencyCode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode starts from formattedPrice's hash times 31, folds in the micros value through
        // mixHash, then adds the currency code's hash. Both strings must be non-null here, because
        // hashCode is called on them directly.
        int hash = this.formattedPrice.hashCode() * 31;
        int mixed = DataClassHelper.mixHash(this.priceAmountMicros, hash, 31);
        return this.priceCurrencyCode.hashCode() + mixed;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("OneTimePurchaseOfferDetails(formattedPrice=")
                .append(this.formattedPrice)
                .append(", priceAmountMicros=")
                .append(this.priceAmountMicros)
                .append(", priceCurrencyCode=");
        return DataClassHelper.closeWith(stringBuilder, this.priceCurrencyCode, ')');
    }
}
