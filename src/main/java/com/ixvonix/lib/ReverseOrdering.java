/*
 * LogTag ordering that reverses another one by swapping the arguments it passes to compare; b
 * returns the wrapped ordering, undoing the reversal.
 */
package com.ixvonix.lib;

import java.io.Serializable;

public final class ReverseOrdering extends LogTag implements Serializable {
  public final LogTag original;
  private static final long serialVersionUID = 0L;

  public ReverseOrdering(LogTag original) {
    // getClass on a null argument throws here, so a null ordering is never stored.
    original.getClass();
    this.original = original;
  }

  public LogTag b() {
    return this.original;
  }

  public int compare(Object left, Object right) {
    // If the original returns a negative result for (a, b), this returns the original's result for
    // (b, a), which puts b first.
    return this.original.compare(right, left);
  }

  public boolean equals(Object other) {
    if (other == this) {
      return true;
    } else if (other instanceof ReverseOrdering) {
      ReverseOrdering that = (ReverseOrdering) other;
      return this.original.equals(that.original);
    } else {
      return false;
    }
  }

  public int hashCode() {
    // Negating the wrapped hash keeps the reversed ordering's hash distinct from the original's in
    // most cases.
    return -this.original.hashCode();
  }

  public String toString() {
    return this.original + ".reverse()";
  }
}
