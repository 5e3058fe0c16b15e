/*
 * Builds a table indexed by ItemState ordinal that maps ordinals 2, 4, 9 and 10 to case numbers 1
 * to 4; every other entry stays 0, the no-match value.
 */
package com.ixvonix.lib;

public abstract class ItemStateSwitchMapping {
   public static final int[] $EnumSwitchMapping$0;

   static {
      int[] mapping = new int[ItemState.values().length];
      try {
         mapping[2] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[4] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[9] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[10] = 4;
      } catch (NoSuchFieldError e) {}
      $EnumSwitchMapping$0 = mapping;
   }
}
