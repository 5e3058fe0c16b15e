/*
 * Immutable pairing of an int index with a long timeUs value.
 */
package com.ixvonix.lib;

public final class TimedIndex {
  public final int index;
  public final long timeUs;

  public TimedIndex(int index, long timeUs) {
    this.index = index;
    this.timeUs = timeUs;
  }
}
