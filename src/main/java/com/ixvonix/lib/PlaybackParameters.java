/*
 * An immutable pair of a positive playback speed and pitch, with value-based equality and hashing;
 * DEFAULT has both set to 1.
 */
package com.ixvonix.lib;

import java.util.Locale;

public final class PlaybackParameters implements MarkerInterface5 {
   public static final PlaybackParameters DEFAULT = new PlaybackParameters(1.0F, 1.0F);
   public final float speed;
   public final int speedThousandths;
   public final float pitch;

   public PlaybackParameters(float speed, float pitch) {
      // Both values must be strictly positive; zero, negatives and NaN all fail these checks.
      Preconditions2.checkArgument(speed > 0.0F);
      Preconditions2.checkArgument(pitch > 0.0F);
      this.speed = speed;
      this.pitch = pitch;
      // Speed rounded to thousandths, e.g. 1.25 gives 1250 and 0.0004 gives 0.
      this.speedThousandths = Math.round(speed * 1000.0F);
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (obj != null && PlaybackParameters.class == obj.getClass()) {
         PlaybackParameters other = (PlaybackParameters)obj;
         // Equality compares the exact float values, not speedThousandths, so two speeds that
         // round alike can still be unequal.
         return this.speed == other.speed && this.pitch == other.pitch;
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      byte seed = 17;
      int result = seed * 31 + Float.floatToRawIntBits(this.speed);
      result = result * 31 + Float.floatToRawIntBits(this.pitch);
      return result;
   }

   @Override
   public String toString() {
      return String.format(
         Locale.US, "PlaybackParameters(speed=%.2f, pitch=%.2f)", new Object[]{this.speed, this.pitch}
      );
   }
}
