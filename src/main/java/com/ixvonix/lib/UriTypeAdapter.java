/*
 * Converts java.net.URI to and from a JSON string for Gson. On read, JSON null or the literal text
 * "null" yields no URI, and any other string must parse as a URI or the read fails with
 * JsonIOException. On write, the ASCII form is emitted, or JSON null for a null URI.
 */
package com.ixvonix.lib;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

public final class UriTypeAdapter extends TypeAdapter {
   @Override
   public final Object read(JsonReader in) throws IOException {
      URI uri;
      if (in.peek() == JsonToken.NULL) {
         // The null token must be consumed; otherwise the reader would stay on it.
         in.nextNull();
         uri = null;
      } else {
         String source = in.nextString();
         if (source.equals("null")) {
            uri = null;
         } else {
            try {
               uri = new URI(source);
            } catch (URISyntaxException e) {
               throw new com.google.gson.JsonIOException(e);
            }
         }
      }

      return uri;
   }

   @Override
   public final void write(JsonWriter out, Object value) throws IOException {
      URI uri = (URI) value;
      // toASCIIString percent-encodes non-ASCII characters, so é in a path is written as %C3%A9.
      out.value(uri == null ? null : uri.toASCIIString());
   }
}
