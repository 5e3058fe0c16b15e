/*
 * Reads and writes AuthResultDataValue as a flat JSON object of two string fields with Jackson's
 * streaming API. parse loops over the fields and lets parseField pick "type" and "content",
 * ignoring any others. serialize writes only the fields that are set.
 */
package com.norsalix.art.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/** LoganSquare mapper for AuthResultDataValue: the "type" and "content" strings. */
public final class AuthResultDataValue$$JsonObjectMapper extends JsonMapper<AuthResultDataValue> {
    @Override
    public AuthResultDataValue parse(JsonParser jsonParser) throws IOException {
        AuthResultDataValue instance = new AuthResultDataValue();
        // Advances only at stream start; as a nested mapper the parser already stands on '{'.
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken();
        }
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // Skips an object or array given under an unknown name, so the loop stays on field
            // names.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(AuthResultDataValue instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("type".equals(fieldName)) {
            // Strings are taken as they are, and numbers or booleans as their text. A JSON null,
            // object or array gives null.
            instance.type = jsonParser.getValueAsString(null);
        } else if ("content".equals(fieldName)) {
            instance.content = jsonParser.getValueAsString(null);
        }
    }

    @Override
    public void serialize(AuthResultDataValue object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        // Null fields are left out rather than written as JSON null, so a parse and serialize
        // round trip keeps absent fields absent.
        if (object.type != null) {
            jsonGenerator.writeStringField("type", object.type);
        }
        if (object.content != null) {
            jsonGenerator.writeStringField("content", object.content);
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
