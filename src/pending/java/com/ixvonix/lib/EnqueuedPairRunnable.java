/*
 * Passes one side of a KeyValuePair to a PairCallback: type 0 passes the value, any other type
 * passes the key. A null callback makes run do nothing, but a null pair fails its check first.
 */
package com.ixvonix.lib;

public final class EnqueuedPairRunnable implements Runnable {
   public final int type;

   public final PairCallback callback;

   public final KeyValuePair pair;

   public EnqueuedPairRunnable(PairCallback callback, KeyValuePair pair, int type) {
      this.type = type;
      this.callback = callback;
      this.pair = pair;
   }

   @Override
   public final void run() {
      int type = this.type;
      PairCallback callback = this.callback;
      KeyValuePair pair = this.pair;
      switch(type) {
         case 0:
            Intrinsics.checkNotNullParameter(pair, "$enqueuedPair");
            if (callback != null) {
               callback.call(pair.value);
            }

            return;
         default:
            Intrinsics.checkNotNullParameter(pair, "$enqueuedPair");
            if (callback != null) {
               callback.call(pair.key);
            }
      }

   }
}
