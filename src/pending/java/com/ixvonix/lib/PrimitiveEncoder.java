/*
 * Writes a single value into an EncoderContext: as a string in mode 0 and as a boolean otherwise.
 * A value of the other type fails its cast with a ClassCastException.
 */
package com.ixvonix.lib;

import java.io.IOException;

public final class PrimitiveEncoder implements Encoder2 {
   // 0 encodes strings, anything else encodes booleans
   public final int mode;

   public PrimitiveEncoder(int mode) {
      this.mode = mode;
   }

   @Override
   public final void encode(Object value, Object context) throws IOException {
      switch (this.mode) {
         case 0:
            String text = (String)value;
            ((EncoderContext)context).add(text);
            return;
         default:
            Boolean flag = (Boolean)value;
            ((EncoderContext)context).addBoolean(flag);
      }
   }
}
