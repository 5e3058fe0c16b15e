/*
 * Gson adapter that maps JSON null to Java null in both directions and otherwise reads and writes
 * the value as a double.
 */
package com.ixvonix.lib;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class NullableDoubleTypeAdapter extends JsonValueAdapter {
    @Override
    public final Object read(JsonReader reader) throws IOException {
        // peek() looks at the next token without consuming it, so nextNull() must consume the null
        // for the reader to move on.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        } else {
            // Gson also parses a quoted numeric string here, and it throws for any other token.
            return reader.nextDouble();
        }
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        // Any Number is accepted, so an Integer 3 is written as 3.0; a non-Number value throws
        // ClassCastException.
        Number number = (Number) value;
        if (number == null) {
            writer.nullValue();
        } else {
            writer.value(number.doubleValue());
        }
    }
}
