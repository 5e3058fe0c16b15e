/*
 * Immutable value object holding six pricing fields, with equality, hashing and a readable string
 * built over all six.
 */
package com.ixvonix.lib;

public final class PricingPhase {

   public final int billingCycleCount;
   public final String billingPeriod;
   public final String formattedPrice;
   public final long priceAmountMicros;
   public final String priceCurrencyCode;
   public final int recurrenceMode;

   public PricingPhase(int billingCycleCount, String billingPeriod, String formattedPrice, long priceAmountMicros, String priceCurrencyCode, int recurrenceMode) {
      this.billingCycleCount = billingCycleCount;
      this.billingPeriod = billingPeriod;
      this.formattedPrice = formattedPrice;
      this.priceAmountMicros = priceAmountMicros;
      this.priceCurrencyCode = priceCurrencyCode;
      this.recurrenceMode = recurrenceMode;
   }

   @Override
   public final boolean equals(Object other) {
      // Compares fields in declaration order and stops at the first mismatch. The three strings go
      // through Intrinsics.areEqual and the numeric fields through ==.
      if (this == other) {
         return true;
      } else if (!(other instanceof PricingPhase)) {
         return false;
      } else {
         PricingPhase otherPhase = (PricingPhase) other;
         int otherBillingCycleCount = otherPhase.billingCycleCount;
         if (this.billingCycleCount != otherBillingCycleCount) {
            return false;
         } else if (!Intrinsics.areEqual(this.billingPeriod, otherPhase.billingPeriod)) {
            return false;
         } else if (!Intrinsics.areEqual(this.formattedPrice, otherPhase.formattedPrice)) {
            return false;
         } else if (this.priceAmountMicros != otherPhase.priceAmountMicros) {
            return false;
         } else if (!Intrinsics.areEqual(this.priceCurrencyCode, otherPhase.priceCurrencyCode)) {
            return false;
         } else {
            return this.recurrenceMode == otherPhase.recurrenceMode;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Starts from billingCycleCount times 31, for example 2 gives 62. The running value then
      // passes through a helper with multiplier 31 for each middle field, and recurrenceMode is
      // added last with no further multiply.
      int result = Integer.hashCode(this.billingCycleCount) * 31;
      result = HashHelper.addString(this.billingPeriod, result, 31);
      result = HashHelper.addString(this.formattedPrice, result, 31);
      result = LongHashHelper.addLong(this.priceAmountMicros, result, 31);
      result = HashHelper.addString(this.priceCurrencyCode, result, 31);
      return Integer.hashCode(this.recurrenceMode) + result;
   }

   @Override
   public final java.lang.String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("PricingPhase(billingCycleCount=");
      builder.append(this.billingCycleCount);
      builder.append(", billingPeriod=");
      builder.append(this.billingPeriod);
      builder.append(", formattedPrice=");
      builder.append(this.formattedPrice);
      builder.append(", priceAmountMicros=");
      builder.append(this.priceAmountMicros);
      builder.append(", priceCurrencyCode=");
      builder.append(this.priceCurrencyCode);
      builder.append(", recurrenceMode=");
      return WindowUtils.appendAndClose(builder, this.recurrenceMode, ')');
   }

}
