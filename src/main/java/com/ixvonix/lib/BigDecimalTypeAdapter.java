/*
 * Converts between JSON and BigDecimal for Gson. A JSON null reads as null, any other token is
 * read as a string and parsed, and writing emits the decimal as a JSON number.
 */
package com.ixvonix.lib;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

public final class BigDecimalTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        String nextString = jsonReader.nextString();
        try {
            return RuntimeChecks.parseBigDecimal(nextString);
        } catch (NumberFormatException e) {
            // Builds an error message holding the bad text and the JSON path just read, such as
            // $.price, and keeps the parse error as the cause.
            StringBuilder joinToBuilder = WindowUtils.joinToBuilder("Failed parsing '", nextString, "' as BigDecimal; at path ");
            joinToBuilder.append(jsonReader.getPreviousPath());
            throw new WrappedException(joinToBuilder.toString(), e);
        }
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        jsonWriter.value((BigDecimal) obj);
    }
}
