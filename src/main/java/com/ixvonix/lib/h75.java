/*
 * Treats a wrapped int as an unsigned 32-bit value. Ordering and text follow the unsigned reading,
 * while equality and hash use the raw bits.
 */
package com.ixvonix.lib;

public final class h75 implements Comparable {
   public static final int c = 0;
   public final int b;

   public h75(int b) {
      this.b = b;
   }

   @Override
   public final int compareTo(Object other) {
      // Example: for -1 (0xFFFFFFFF) against 1, the flipped values are 0x7FFFFFFF and 0x80000001.
      // So -1 ranks above 1, as unsigned 4294967295 should.
      int otherValue = ((h75)other).b;
      // Flipping the sign bit maps unsigned order onto signed order.
      return e62.x(this.b ^ Integer.MIN_VALUE, otherValue ^ Integer.MIN_VALUE);
   }

   @Override
   public final boolean equals(Object other) {
      boolean isSameType = other instanceof h75;
      boolean result = false;
      if(isSameType) {
         if(this.b == ((h75)other).b) {
            result = true;
         }

         return result;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.b);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      // The mask widens to long without sign extension, so -1 prints as 4294967295.
      builder.append(0xFFFFFFFFL & (long)this.b);
      return builder.toString();
   }
}
