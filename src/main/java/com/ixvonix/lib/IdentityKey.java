/*
 * Map key that pairs an object, compared by reference rather than by equals, with an int.
 */
package com.ixvonix.lib;

public final class IdentityKey {
  private final Object object;
  private final int number;

  public IdentityKey(Object object, int number) {
    this.object = object;
    this.number = number;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof IdentityKey)) {
      return false;
    }
    IdentityKey that = (IdentityKey) o;
    // Two keys holding equal but distinct objects are not equal.
    return this.object == that.object && this.number == that.number;
  }

  @Override
  public int hashCode() {
    // Uses int arithmetic, which wraps on overflow; for example, identity hash 2 and number 3 give
    // 2*65535+3 = 131073.
    return System.identityHashCode(object) * 0xFFFF + number;
  }
}
