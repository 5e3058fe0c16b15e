/*
 * Caps how many bytes can be read or skipped from a wrapped stream, and reports end of stream once
 * the budget in remaining is used up.
 */
package com.ixvonix.lib;

import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends InputStream {
   public final InputStream source;
   public long remaining;

   public LimitedInputStream(InputStream source, long limit) {
      this.source = source;
      this.remaining = limit;
   }

   /**
    * Closing does nothing, so the source stays open for its owner.
    */
   @Override
   public void close() {
   }

   @Override
   public int read() throws IOException {
      int result;
      if (this.remaining > 0L) {
         // The budget drops before the source is read, even if the source is already at its end.
         --this.remaining;
         result = this.source.read();
      } else {
         result = -1;
      }

      return result;
   }

   @Override
   public long skip(long n) throws IOException {
      // With 10 bytes left, skip(50) asks the source for 10 and subtracts only what it actually
      // skipped.
      n = Math.min(this.remaining, n);
      n = this.source.skip(n);
      this.remaining -= n;
      return n;
   }

   @Override
   public int read(byte[] buffer, int offset, int length) throws IOException {
      // A zero-length request returns 0 even when the budget is used up.
      if (length == 0) {
         return 0;
      } else {
         long left = this.remaining;
         if (left == 0L) {
            return -1;
         } else {
            // With 5 bytes left and a request for 100, only 5 are asked of the source; offset is
            // then reused to hold the count read.
            if (length > left) {
               length = (int)left;
            }

            offset = this.source.read(buffer, offset, length);
            if (offset >= 0) {
               this.remaining -= (long)offset;
            }

            return offset;
         }
      }
   }
}
