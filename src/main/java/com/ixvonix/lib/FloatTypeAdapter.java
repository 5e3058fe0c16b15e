/*
 * Gson adapter that reads a JSON number or null into a Float and writes any Number as a float
 * value or null.
 */
package com.ixvonix.lib;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class FloatTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        Float f;
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            f = null;
        } else {
            // The double is narrowed to float, so a value such as 0.1 comes back as 0.1f.
            f = Float.valueOf((float) jsonReader.nextDouble());
        }
        return f;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        Number number = (Number) obj;
        if (number == null) {
            jsonWriter.nullValue();
        } else {
            // Non-Float numbers go through floatValue, so a Long or Double is written at float
            // precision.
            jsonWriter.value(number instanceof Float ? number : Float.valueOf(number.floatValue()));
        }
    }
}
