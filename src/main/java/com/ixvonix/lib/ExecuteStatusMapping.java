/*
 * Maps each ExecuteStatus ordinal to a case number for switch statements: None is 1, Processing is
 * 2 and Done is 3. Each try catches NoSuchFieldError, so a constant missing at run time leaves its
 * slot at 0.
 */
package com.ixvonix.lib;

import com.norsalix.art.model.ExecuteStatus;

public abstract class ExecuteStatusMapping {
  public static final int[] $EnumSwitchMapping$0;

  static {
    int[] mapping = new int[ExecuteStatus.values().length];
    try {
      mapping[ExecuteStatus.None.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[ExecuteStatus.Processing.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[ExecuteStatus.Done.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    $EnumSwitchMapping$0 = mapping;
  }
}
