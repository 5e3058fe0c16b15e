/*
 * Wraps a long read as an unsigned 64-bit number, giving unsigned ordering and decimal text;
 * equality and hash use the raw bits.
 */
package com.ixvonix.lib;

public final class UnsignedLong implements Comparable {
  public static final int ZERO_VALUE = 0;
  public final long value;

  public UnsignedLong(long value) {
    this.value = value;
  }

  @Override
  public final int compareTo(Object other) {
    // For example, -1 holds the largest unsigned value and, after the flip, ranks above 1.
    long otherValue = ((UnsignedLong) other).value;
    // Flipping the sign bit orders unsigned values with a signed comparison.
    return e62.y(this.value ^ Long.MIN_VALUE, otherValue ^ Long.MIN_VALUE);
  }

  @Override
  public final boolean equals(Object other) {
    boolean same = false;
    if (other instanceof UnsignedLong) {
      if (value == ((UnsignedLong) other).value) {
        same = true;
      }

      return same;
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    return Long.hashCode(value);
  }

  @Override
  public final String toString() {
    long value = this.value;
    String text;
    if (value >= 0L) {
      oh3.n(10);
      text = Long.toString(value, 10);
      e62.s(text, "toString(...)");
    } else {
      // Unsigned division by 10 split into a quotient and a last digit.
      long divisor = 10;
      // Halving with >>> first keeps the division unsigned. The estimate may be one short, leaving
      // a remainder of up to 19, which the next step corrects. For -1, quotient
      // 1844674407370955160 leaves remainder 15, which is adjusted to 5 with quotient
      // 1844674407370955161, giving 18446744073709551615.
      long quotient = (value >>> 1) / divisor << 1;
      long remainder = value - quotient * divisor;
      if (remainder >= divisor) {
        remainder -= divisor;
        quotient += 1L;
      }
      oh3.n(10);
      String high = Long.toString(quotient, 10);
      e62.s(high, "toString(...)");
      oh3.n(10);
      String low = Long.toString(remainder, 10);
      e62.s(low, "toString(...)");
      text = high.concat(low);
    }
    return text;
  }
}
