/*
 * Gson adapter that reads and writes byte values, turning JSON null into null and null back into
 * JSON null.
 */
package com.ixvonix.lib;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ByteTypeAdapter extends TypeAdapter {
   @Override
   public final Object read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
         reader.nextNull();
         return null;
      } else {
         int value;
         try {
            // A number that is not an integer makes nextInt throw NumberFormatException, which is
            // rethrown wrapped.
            value = reader.nextInt();
         } catch (NumberFormatException e) {
            throw new WrappedException(e);
         }

         // Accepts -128 through 255, so an unsigned value such as 200 survives and the cast turns
         // it into -56; a value such as 256 or -129 is rejected, and the error message names the
         // JSON path.
         if (value <= 255 && value >= -128) {
            return (byte)value;
         } else {
            StringBuilder message = CommonUtils.buildString("Lossy conversion from ", value, " to byte; at path ");
            message.append(reader.getPreviousPath());
            throw new WrappedException(message.toString());
         }
      }
   }

   @Override
   public final void write(JsonWriter writer, Object o) throws IOException {
      Number number = (Number)o;
      if (number == null) {
         writer.nullValue();
      } else {
         // byteValue keeps only the low 8 bits, and no range check is made on write.
         writer.value(number.byteValue());
      }
   }
}
