/*
 * One-byte callback used in URL encoding: each call appends one byte's encoded form to the shared
 * builder and returns Unit. A space becomes '+' or "%20" depending on spaceToPlus, and other bytes
 * are percent-encoded or copied literally according to the UrlCharacters sets.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class UrlEncodeFunction extends Lambda implements UnaryFunction {
   public final boolean spaceToPlus;
   public final StringBuilder builder;
   public final boolean keepSlash;

   public UrlEncodeFunction(boolean spaceToPlus, StringBuilder builder, boolean keepSlash) {
      super(1);
      this.spaceToPlus = spaceToPlus;
      this.builder = builder;
      this.keepSlash = keepSlash;
   }

   @Override
   public final Object invoke(Object o) {
      // Any Number is accepted; byteValue keeps only its low 8 bits.
      byte value = ((Number) o).byteValue();
      if (value == 32) {
         if (this.spaceToPlus) {
            this.builder.append('+');
         } else {
            this.builder.append("%20");
         }
      } else if (!UrlCharacters.UNRESERVED.contains(value) && (this.keepSlash || !UrlCharacters.RESERVED.contains(value))) {
         // Reached for bytes outside UNRESERVED when keepSlash is true, or outside both sets when
         // it is false; with keepSlash false, a byte in RESERVED is copied as-is.
         this.builder.append(UrlCharacters.percentEncode(value));
      } else {
         this.builder.append((char) value);
      }

      return Unit.INSTANCE;
   }
}
