/*
 * Maps DiscoverPictureInfo to and from JSON with LoganSquare, using the same token walk as the
 * other entity mappers here. parse reads an object field by field through parseField, and
 * serialize writes all five fields under snake_case keys. task_list_json is read and written as a
 * plain string, so any JSON it holds stays text and is not parsed here.
 */
package com.norsalix.art.database.entity;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.base.ParserMinimalBase;
import com.ixvonix.lib.Intrinsics;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class DiscoverPictureInfo$$JsonObjectMapper extends JsonMapper<DiscoverPictureInfo> {
    @Override
    public DiscoverPictureInfo parse(JsonParser jsonParser) throws IOException {
        DiscoverPictureInfo instance = new DiscoverPictureInfo();
        ParserMinimalBase heapBuffer = (ParserMinimalBase) jsonParser;
        // Steps onto the first token only when the parser has not been advanced yet. A parser
        // already on START_OBJECT, as when this is called for a nested value, is used as it is.
        if (heapBuffer.currentToken() == null) {
            jsonParser.nextToken();
        }

        // A value that is not an object yields null after it has been skipped.
        if (heapBuffer.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        else {
            while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
                String fieldName = jsonParser.getCurrentName();
                jsonParser.nextToken();
                parseField(instance, fieldName, jsonParser);
                // Leaves the parser past any nested value the field code did not consume, so the
                // next nextToken reads the following key.
                jsonParser.skipChildren();
            }

            return instance;
        }
    }

    @Override
    public void parseField(DiscoverPictureInfo instance, String fieldName, JsonParser jsonParser) throws IOException {
        // Keys are compared case-sensitively. Unknown keys fall through untouched, leaving the
        // constructor defaults: empty strings and zero ints.
        String value;
        if ("date".equals(fieldName)) {
            value = jsonParser.getValueAsString();
            Intrinsics.checkNotNullParameter(value, "<set-?>");
            instance.date = value;
        } else if ("id".equals(fieldName)) {
            instance.id = jsonParser.getValueAsInt();
        } else if ("task_list_json".equals(fieldName)) {
            value = jsonParser.getValueAsString();
            Intrinsics.checkNotNullParameter(value, "<set-?>");
            instance.taskListJson = value;
        } else if ("task_list_type".equals(fieldName)) {
            // A task_list_type given as a string such as "3" still reads as 3 through
            // getValueAsInt.
            instance.taskListType = jsonParser.getValueAsInt();
        } else if ("user_id".equals(fieldName)) {
            value = jsonParser.getValueAsString();
            Intrinsics.checkNotNullParameter(value, "<set-?>");
            instance.userId = value;
        }

    }

    @Override
    public void serialize(DiscoverPictureInfo object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }

        // Strings are written only when non-null, while id and task_list_type are always written.
        // A default instance therefore serializes as
        // {"date":"","id":0,"task_list_json":"","task_list_type":0,"user_id":""}.
        String value = object.date;
        if (value != null) {
            jsonGenerator.writeStringField("date", value);
        }

        jsonGenerator.writeNumberField("id", object.id);
        value = object.taskListJson;
        if (value != null) {
            jsonGenerator.writeStringField("task_list_json", value);
        }

        jsonGenerator.writeNumberField("task_list_type", object.taskListType);
        value = object.userId;
        if (value != null) {
            jsonGenerator.writeStringField("user_id", value);
        }

        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }

    }
}
