/*
 * Collects StaticLayout settings in public fields, with defaults set by the constructor, and turns
 * them into a StaticLayout in build. Callers create it with a width, paint and text, adjust fields
 * such as maxLines, rtl or ellipsize, then call build. build may overwrite text, end and alignment
 * as it goes.
 */
package com.ixvonix.lib;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;

public final class TextLayoutBuilder {
   public final int width;
   public CharSequence text;
   public final TextPaint paint;
   public int maxLines;
   public boolean rtl;
   public Layout.Alignment alignment;
   public int end;
   public TextUtils.TruncateAt ellipsize;
   public float spacingMultiplier;
   public float spacingAdd;
   public boolean includePad;
   public int hyphenationFrequency;

   public TextLayoutBuilder(int width, TextPaint paint, CharSequence src) {
      this.text = src;
      this.paint = paint;
      this.width = width;
      // end defaults to the whole source text; build later clamps it to the possibly shortened
      // text.
      this.end = src.length();
      this.alignment = Layout.Alignment.ALIGN_NORMAL;
      this.maxLines = Integer.MAX_VALUE;
      this.spacingAdd = 0.0F;
      this.spacingMultiplier = 1.0F;
      this.hyphenationFrequency = 1;
      this.includePad = true;
      this.ellipsize = null;
   }

   public final StaticLayout build() {
      if (this.text == null) {
         this.text = "";
      }

      // Negative widths are treated as 0.
      int mWidth = Math.max(0, width);
      CharSequence ellipsizedText = this.text;
      // Only single-line layouts are shortened to the width before layout; multi-line text keeps
      // its full length.
      if (this.maxLines == 1) {
         ellipsizedText = TextUtils.ellipsize(ellipsizedText, this.paint, mWidth, this.ellipsize);
      }
      end = Math.min(ellipsizedText.length(), end);
      // Right-to-left single-line text switches to ALIGN_OPPOSITE. Because the field itself is
      // overwritten, later builds keep that alignment.
      if (rtl && maxLines == 1) {
         alignment = Layout.Alignment.ALIGN_OPPOSITE;
      }
      StaticLayout.Builder staticLayoutBuilder;
      staticLayoutBuilder = StaticLayout.Builder.obtain(ellipsizedText, 0, this.end, this.paint, mWidth);
      staticLayoutBuilder.setAlignment(this.alignment);
      staticLayoutBuilder.setIncludePad(this.includePad);
      staticLayoutBuilder.setTextDirection(this.rtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR);
      if (this.ellipsize != null) {
         staticLayoutBuilder.setEllipsize(this.ellipsize);
      }
      staticLayoutBuilder.setMaxLines(this.maxLines);
      // Line spacing is only set when it differs from the defaults of 0 extra and a 1.0
      // multiplier. Hyphenation is applied only when more than one line is allowed.
      if (this.spacingAdd != 0.0F || this.spacingMultiplier != 1.0F) {
         staticLayoutBuilder.setLineSpacing(this.spacingAdd, this.spacingMultiplier);
      }
      if (this.maxLines > 1) {
         staticLayoutBuilder.setHyphenationFrequency(this.hyphenationFrequency);
      }
      return staticLayoutBuilder.build();
   }
}
