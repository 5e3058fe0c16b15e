/*
 * Gson adapter that reads a JSON string into a StringBuffer and writes a StringBuffer back as a
 * JSON string, with JSON null mapped both ways.
 */
package com.ixvonix.lib;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class StringBufferTypeAdapter extends TypeAdapter {

    @Override
    public Object read(JsonReader jsonReader) throws IOException {
        // The null token must be consumed with nextNull, or the reader would stay positioned on
        // it.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        return new StringBuffer(jsonReader.nextString());
    }

    @Override
    public void write(JsonWriter jsonWriter, Object obj) throws IOException {
        StringBuffer stringBuffer = (StringBuffer) obj;
        // A null buffer is written as JSON null, because value((String) null) emits a null value.
        jsonWriter.value(stringBuffer == null ? null : stringBuffer.toString());
    }
}
