/*
 * Gson adapter mapping JSON numbers to Long values and back, with JSON null kept as null in both
 * directions.
 */
package com.ixvonix.lib;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class LongTypeAdapter extends TypeAdapter {
   @Override
    public final Object read(JsonReader reader) throws IOException {
      Long value;
      if (reader.peek() == JsonToken.NULL) {
         // The null token must be consumed, otherwise the reader stays on it and the next read
         // fails.
         reader.nextNull();
         value = null;
      } else {
         try {
            value = reader.nextLong();
         } catch (NumberFormatException e) {
            throw new WrappedException(e);
         }
      }

      return value;
   }

   @Override
    public final void write(JsonWriter sink, Object value) throws IOException {
      // Any Number is accepted and written through longValue, so a Double of 2.9 is written as 2.
      Number number = (Number)value;
      if (number == null) {
         sink.nullValue();
      } else {
         sink.value(number.longValue());
      }

   }
}
