/*
 * Gson adapter that reads a JSON number into a new AtomicInteger and writes an AtomicInteger back
 * as its current int value.
 */
package com.ixvonix.lib;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

public final class AtomicIntegerTypeAdapter extends TypeAdapter {
   @Override
   public final Object read(JsonReader reader) throws IOException {
      try {
         return new AtomicInteger(reader.nextInt());
      } catch (NumberFormatException e) {
         // A number that does not fit an int reaches the caller as WrappedException instead of
         // NumberFormatException.
         throw new WrappedException(e);
      }
   }

   @Override
   public final void write(JsonWriter sink, Object value) throws IOException {
      sink.value(((AtomicInteger)value).get());
   }
}
