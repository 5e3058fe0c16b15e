/*
 * Reads and writes the search-support answer for LoganSquare by walking Jackson tokens: parse
 * opens the object, hands each field value to parseField and skips whatever it did not consume,
 * and serialize writes the single number back.
 */
package com.norsalix.art.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/** LoganSquare mapper for SupportSearchResult: the "result" number (1: search is served). */
public final class SupportSearchResult$$JsonObjectMapper extends JsonMapper<SupportSearchResult> {

    @Override
    public SupportSearchResult parse(JsonParser jsonParser) throws IOException {
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken();
        }
        // A JSON null or an array in place of the object is skipped whole and yields null, not an
        // object with result 0.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        SupportSearchResult instance = new SupportSearchResult();
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // For an unknown key whose value is an object or array this jumps to its closing
            // token, so the next nextToken lands on a field name again.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(SupportSearchResult instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("result".equals(fieldName)) {
            instance.result = jsonParser.getValueAsInt();
        }
    }

    @Override
    public void serialize(SupportSearchResult object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        jsonGenerator.writeNumberField("result", object.getResult());
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
