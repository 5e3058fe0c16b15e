/*
 * Reader for a state that never has data: nothing is available and the mode is 1.
 */
package com.ixvonix.lib;

public final class NullReader extends StateReader {

  @Override
  public final int read(byte[] buffer, int offset, int maxLen) {
    // A zero-length read returns 0, and a read of any other length throws IllegalStateException.
    if (maxLen != 0) {
      throw new IllegalStateException("Cannot read in this state");
    }
    return 0;
  }

  @Override
  public final boolean hasData() {
    return false;
  }

  @Override
  public final int available() {
    return 0;
  }

  @Override
  public final int getMode() {
    return 1;
  }
}
