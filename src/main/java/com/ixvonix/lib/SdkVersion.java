/*
 * Finds the Android API level without a compile-time link to android.os.Build by looking the field
 * up by name once, at class load. Where that class cannot be found, the lookup throws and the
 * catch leaves SDK_INT null, so callers must handle null.
 */
package com.ixvonix.lib;

public abstract class SdkVersion {

   public static final Integer SDK_INT;

   // Read reflectively; null when unavailable or not positive
   static {
      Integer sdkInt;
      try {
         Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
         if (value instanceof Integer) {
            sdkInt = (Integer) value;
         } else {
            sdkInt = null;
         }
      } catch (Throwable e) {
         sdkInt = null;
      }

      SDK_INT = sdkInt != null && sdkInt.intValue() > 0 ? sdkInt : null;
   }
}
