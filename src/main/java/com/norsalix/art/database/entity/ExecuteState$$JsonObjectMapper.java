/*
 * Maps ExecuteState to and from JSON with LoganSquare, translating its seven fields between
 * camelCase names and snake_case keys. parse walks the object and lets parseField set the known
 * keys on a default ExecuteState. Keys that never appear keep their defaults, including seconds at
 * -1. serialize emits the same seven keys and drops any string field that is null.
 */
package com.norsalix.art.database.entity;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.base.ParserMinimalBase;
import com.ixvonix.lib.Intrinsics;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ExecuteState$$JsonObjectMapper extends JsonMapper<ExecuteState> {
    @Override
    public ExecuteState parse(JsonParser jsonParser) throws IOException {
        ExecuteState instance = new ExecuteState();
        ParserMinimalBase heapBuffer = (ParserMinimalBase) jsonParser;
        // Advances once only if the parser has no current token yet, so both a fresh parser and
        // one already on the brace work.
        if (heapBuffer.currentToken() == null) {
            jsonParser.nextToken();
        }

        // Anything other than an object start gives null after it is skipped.
        if (heapBuffer.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        else {
            while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
                String fieldName = jsonParser.getCurrentName();
                jsonParser.nextToken();
                this.parseField(instance, fieldName, jsonParser);
                // Skips a nested value that the field code left unread, keeping the loop aligned
                // on keys.
                jsonParser.skipChildren();
            }

            return instance;
        }
    }

    @Override
    public void parseField(ExecuteState instance, String fieldName, JsonParser jsonParser) throws IOException {
        String value;
        // The id here is a string, unlike the int ids of AchievementInfo and DiscoverPictureInfo.
        // getValueAsString turns a numeric id such as 12 into "12".
        if ("executed_regions".equals(fieldName)) {
            value = jsonParser.getValueAsString();
            Intrinsics.checkNotNullParameter(value, "<set-?>");
            instance.executedRegions = value;
        } else if ("id".equals(fieldName)) {
            value = jsonParser.getValueAsString();
            Intrinsics.checkNotNullParameter(value, "<set-?>");
            instance.id = value;
        } else if ("lock_color".equals(fieldName)) {
            instance.lockColor = jsonParser.getValueAsInt();
        } else if ("seconds".equals(fieldName)) {
            instance.seconds = jsonParser.getValueAsInt();
        } else if ("section_count".equals(fieldName)) {
            instance.sectionCount = jsonParser.getValueAsInt();
        } else if ("status".equals(fieldName)) {
            value = jsonParser.getValueAsString();
            Intrinsics.checkNotNullParameter(value, "<set-?>");
            instance.status = value;
        } else if ("updated_time".equals(fieldName)) {
            // updated_time is read through getValueAsLong, so values beyond the int range survive
            // intact.
            instance.updatedTime = jsonParser.getValueAsLong();
        }

    }

    @Override
    public void serialize(ExecuteState object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }

        // Null strings are omitted, but the four numbers are always written. A default instance
        // therefore carries "seconds":-1.
        String value = object.executedRegions;
        if (value != null) {
            jsonGenerator.writeStringField("executed_regions", value);
        }

        value = object.id;
        if (value != null) {
            jsonGenerator.writeStringField("id", value);
        }

        jsonGenerator.writeNumberField("lock_color", object.lockColor);
        jsonGenerator.writeNumberField("seconds", object.seconds);
        jsonGenerator.writeNumberField("section_count", object.sectionCount);
        value = object.status;
        if (value != null) {
            jsonGenerator.writeStringField("status", value);
        }

        jsonGenerator.writeNumberField("updated_time", object.updatedTime);
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }

    }
}
