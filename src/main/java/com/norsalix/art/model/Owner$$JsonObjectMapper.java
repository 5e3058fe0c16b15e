package com.norsalix.art.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * JSON mapper for Owner, as stored in the owner column of resource_status (the text "null" when
 * there is no owner). Owner holds no field that the app reads, so every key is skipped.
 */
public final class Owner$$JsonObjectMapper extends JsonMapper<Owner> {

    @Override
    public Owner parse(JsonParser jsonParser) throws IOException {
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken();
        }
        // A value that is not an object (such as null) is skipped and gives null.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        Owner instance = new Owner();
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(Owner instance, String fieldName, JsonParser jsonParser) {
    }

    @Override
    public void serialize(Owner object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
            jsonGenerator.writeEndObject();
        }
    }
}
