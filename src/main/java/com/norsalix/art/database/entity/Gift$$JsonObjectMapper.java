/*
 * Maps Gift to and from a two-key JSON object with LoganSquare. parse walks the object through
 * parseField. serialize writes id when it is non-null, and always writes updated_time.
 */
package com.norsalix.art.database.entity;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.base.ParserMinimalBase;
import com.ixvonix.lib.Intrinsics;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class Gift$$JsonObjectMapper extends JsonMapper<Gift> {

    @Override
    public Gift parse(JsonParser jsonParser) throws IOException {

        Gift instance = new Gift();
        ParserMinimalBase heapBuffer = (ParserMinimalBase) jsonParser;
        // Reads the first token only when the parser has none yet.
        if (heapBuffer.currentToken() == null) {
            jsonParser.nextToken();
        }

        // Input that is not an object, such as JSON null, is skipped and returns null.
        if (heapBuffer.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        } else {
            while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
                String fieldName = jsonParser.getCurrentName();
                jsonParser.nextToken();
                this.parseField(instance, fieldName, jsonParser);
                // Skips any nested value the field code did not read.
                jsonParser.skipChildren();
            }

            return instance;
        }
    }


    @Override
    public void parseField(Gift instance, String fieldName, JsonParser jsonParser) throws IOException {
        String value;
        if ("id".equals(fieldName)) {
           value = jsonParser.getValueAsString();
           Intrinsics.checkNotNullParameter(value, "<set-?>");
           instance.id = value;
        } else if ("updated_time".equals(fieldName)) {
            // The JSON key updated_time fills the field updateTime, so renaming either side means
            // changing this mapper to match. getValueAsLong keeps values beyond the int range.
            instance.updateTime = jsonParser.getValueAsLong();
        }

    }

    @Override
    public void serialize(Gift object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }

        // The constructors always set id to a non-null value, so it is written unless other code
        // later set the public field to null.
        String value = object.id;
        if (value != null) {
            jsonGenerator.writeStringField("id", value);
        }

        jsonGenerator.writeNumberField("updated_time", object.updateTime);
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }

    }
}
