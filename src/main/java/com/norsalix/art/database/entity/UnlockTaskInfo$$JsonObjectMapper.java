/*
 * Converts UnlockTaskInfo to and from a JSON object with keys id and unlock_by, held in taskId and
 * unlockBy. parse walks the object and passes each value to parseField, while serialize writes
 * only non-null fields. parse starts from the no-argument constructor, so a key missing from the
 * JSON leaves that field as an empty string. A null field written out therefore reads back as an
 * empty string, not null.
 */
package com.norsalix.art.database.entity;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * JSON mapper for UnlockTaskInfo (the unlocked pictures of the cloud save), under its column names
 * id and unlock_by.
 */
public final class UnlockTaskInfo$$JsonObjectMapper extends JsonMapper<UnlockTaskInfo> {
    @Override
    public UnlockTaskInfo parse(JsonParser jsonParser) throws IOException {
        UnlockTaskInfo instance = new UnlockTaskInfo();
        // At the start of a stream no token has been read yet, so step onto the first one.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // A value that is not an object is skipped and gives null.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // Skips a nested object or array whole, so an unexpected structured value cannot throw
            // the field loop out of step.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(UnlockTaskInfo instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("id".equals(fieldName)) {
            instance.taskId = jsonParser.getValueAsString(null);
        } else if ("unlock_by".equals(fieldName)) {
            instance.unlockBy = jsonParser.getValueAsString(null);
        }
    }

    @Override
    public void serialize(UnlockTaskInfo object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (object.taskId != null) {
            jsonGenerator.writeStringField("id", object.taskId);
        }
        if (object.unlockBy != null) {
            jsonGenerator.writeStringField("unlock_by", object.unlockBy);
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
