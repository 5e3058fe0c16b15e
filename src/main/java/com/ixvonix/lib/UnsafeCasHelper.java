package com.ixvonix.lib;

import sun.misc.Unsafe;

public abstract class UnsafeCasHelper {
   // Retries the swap while the field still holds the expected value.
   public static boolean compareAndSetReference(Unsafe unsafe, Object target, long offset, Object expected,
                                                com.maticoo.sdk.video.guava.e update) {
      do {
         if (unsafe.compareAndSwapObject(target, offset, expected, update)) {
            return true;
         }
      } while(unsafe.getObject(target, offset) == expected);

      return false;
   }
}
