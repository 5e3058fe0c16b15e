/*
 * Base drawable that owns an anti-aliased fill Paint; subclasses draw with it, while color, alpha
 * and color filter changes go straight to that paint.
 */
package com.ixvonix.lib;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

public abstract class SolidColorDrawable extends Drawable {
    public final Paint paint = new Paint();

   public SolidColorDrawable() {
      this.paint.setStyle(Paint.Style.FILL);
      this.paint.setAntiAlias(true);
      this.paint.setColor(-5592406);
   }

   public final void setColor(int color) {
      this.paint.setColor(color);
   }

   @Override
   public final int getOpacity() {
      // -3 is PixelFormat.TRANSLUCENT, so the drawable reports that it may be partly transparent.
      return -3;
   }

   @Override
   public final void setAlpha(int alpha) {
      this.paint.setAlpha(alpha);
   }

   @Override
   public final void setColorFilter(ColorFilter filter) {
      this.paint.setColorFilter(filter);
   }
}
