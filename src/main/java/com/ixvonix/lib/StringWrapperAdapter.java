/*
 * Gson adapter that reads a JSON value into a LazyNumber holding the raw text and writes a
 * LazyNumber back out.
 */
package com.ixvonix.lib;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class StringWrapperAdapter extends TypeAdapter {

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        JsonToken peek = jsonReader.peek();
        JsonToken jsonToken = JsonToken.NULL;
        Object obj = null;
        if (peek == jsonToken) {
            // The null token must be consumed explicitly, or the reader would stay positioned on
            // it.
            jsonReader.nextNull();
        } else {
            // nextString accepts both numeric and string tokens and returns the text as written,
            // so no parsing or rounding happens here.
            obj = new LazyNumber(jsonReader.nextString());
        }
        return obj;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // obj must be a LazyNumber or null; any other type fails the cast.
        jsonWriter.value((LazyNumber) obj);
    }
}
