/*
 * Gson TypeAdapter that can turn off reading or writing separately. A skipped read consumes and
 * discards the JSON value and returns null, and a skipped write emits JSON null. Otherwise the
 * work goes to the next adapter for typeToken, which gson.getDelegateAdapter finds on first use
 * and stores in delegate for later calls.
 */
package com.ixvonix.lib;

import com.google.gson.reflect.TypeToken;
import com.google.gson.TypeAdapter;
import com.google.gson.Gson;
import com.google.gson.internal.Excluder;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class SkippableTypeAdapter extends TypeAdapter {
   public final boolean skipRead;
   public final boolean skipWrite;
   public final Gson gson;
   public final Excluder excluder;
   public final TypeToken typeToken;
   /**
    * Filled lazily by read or write, and volatile so a value stored by one thread is seen by
    * others. Two threads arriving together may each look the adapter up, and whichever stores last
    * is kept.
    */
   public volatile TypeAdapter delegate;

   public SkippableTypeAdapter(Excluder excluder, boolean skipRead, boolean skipWrite, Gson gson, TypeToken typeToken) {
      super();
      this.excluder = excluder;
      this.skipRead = skipRead;
      this.skipWrite = skipWrite;
      this.gson = gson;
      this.typeToken = typeToken;
   }

   @Override
   public final Object read(JsonReader reader) throws IOException {
      if (this.skipRead) {
         // skipValue consumes a whole nested object or array, so the reader is left at the next
         // token.
         reader.skipValue();
         return null;
      } else {
         TypeAdapter temp = delegate;
         if (temp == null) {
            // Gson returns an adapter from a factory registered after the excluder, so the
            // excluder is not asked again for this type.
            temp = gson.getDelegateAdapter(excluder, typeToken);
          delegate =  (TypeAdapter) temp;
         }
         return temp.read(reader);
      }


   }

   @Override
   public final void write(JsonWriter writer, Object value) throws IOException {
      
            if (this.skipWrite) {
               // Writes null for every value, including non-null ones.
               writer.nullValue();
            } else {
               TypeAdapter temp = delegate;
               if (temp == null) {
                  temp = gson.getDelegateAdapter(excluder, typeToken);
                  delegate = (TypeAdapter) temp;
               }
               temp.write(writer, value);
            }

   }
}
