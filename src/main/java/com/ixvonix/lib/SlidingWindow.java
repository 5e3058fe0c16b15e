/*
 * Circular byte window that copies back-references. copyMatch writes length bytes taken from
 * distance + 1 positions behind writePos into the window at writePos, and the source wraps around
 * the end of the array. A distance that is negative or not inside the filled part raises
 * CorruptDataException.
 */
package com.ixvonix.lib;

public final class SlidingWindow {
   public final byte[] window;
   public int readPos = 0;
   public int writePos = 0;
   public int filled = 0;
   public final int windowSize;
   public int windowLimit = 0;
   public int remaining = 0;
   public int lastDistance = 0;

   public SlidingWindow(int windowSize) {
      this.windowSize = windowSize;
      this.window = new byte[windowSize];
   }

   public final void copyMatch(int distance, int length) throws CorruptDataException {
      if(distance >= 0 && distance < this.filled) {
         // Copies only up to windowLimit. The part that does not fit is left in remaining for the
         // caller, and distance is kept in lastDistance.
         int toCopy = Math.min(this.windowLimit - this.writePos, length);
         this.remaining = length - toCopy;
         this.lastDistance = distance;
         // Example: with writePos 3 and distance 5, srcPos is -3, so copying starts at windowSize
         // - 3.
         int srcPos = this.writePos - distance - 1;
         byte[] buffer = this.window;
         if(srcPos < 0) {
            // Source wraps around the end of the circular buffer
            int wrappedPos = srcPos + this.windowSize;
            int chunk = Math.min(this.windowSize - wrappedPos, toCopy);
            System.arraycopy(buffer, wrappedPos, buffer, this.writePos, chunk);
            this.writePos += chunk;
            toCopy -= chunk;
            if(toCopy == 0) {
               return;
            }

            srcPos = 0;
         }

         int end;
         do {
            // srcPos stays fixed while writePos grows, so overlapping matches re-read bytes just
            // written. For example, distance 0 with length 4 copies 1, 2 then 1 bytes, each
            // repeating the byte before the start.
            int chunk = Math.min(toCopy, this.writePos - srcPos);
            System.arraycopy(buffer, srcPos, buffer, this.writePos, chunk);
            end = this.writePos + chunk;
            this.writePos = end;
            toCopy -= chunk;
         } while(toCopy > 0);

         // filled only ever grows, tracking the furthest position written.
         if(this.filled < end) {
            this.filled = end;
         }

      } else {
         throw new CorruptDataException();
      }
   }
}
