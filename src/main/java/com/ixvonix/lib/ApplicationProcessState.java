/*
 * Protobuf lite enum of application process states, each carrying its wire number from 0 to 3.
 */
package com.ixvonix.lib;

import com.google.protobuf.Internal;

public enum ApplicationProcessState implements Internal.EnumLite {
  APPLICATION_PROCESS_STATE_UNKNOWN(0),
  FOREGROUND(1),
  BACKGROUND(2),
  FOREGROUND_BACKGROUND(3),
  ;

  public final int value;

  private ApplicationProcessState(int value) {
    this.value = value;
  }

  @Override
  public final int getNumber() {
    return value;
  }
}
