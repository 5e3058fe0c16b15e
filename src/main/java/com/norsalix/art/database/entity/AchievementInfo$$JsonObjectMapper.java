/*
 * Converts AchievementInfo to and from a flat JSON object through LoganSquare, using snake_case
 * keys for its three fields. parse positions the parser, then passes each key to parseField, which
 * sets only the keys it knows. serialize writes the fields back in a fixed order.
 */
package com.norsalix.art.database.entity;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.base.ParserMinimalBase;
import com.ixvonix.lib.Intrinsics;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class AchievementInfo$$JsonObjectMapper extends JsonMapper<AchievementInfo> {
    @Override
    public AchievementInfo parse(JsonParser jsonParser) throws IOException {
        AchievementInfo instance = new AchievementInfo();
        ParserMinimalBase heapBuffer = (ParserMinimalBase) jsonParser;

        // A parser that has not been advanced has no current token, so one read is needed to land
        // on the opening brace.
        if (heapBuffer.currentToken() == null) {
            jsonParser.nextToken();
        }

        // Input that is not an object, such as JSON null or an array, is skipped whole and gives
        // null, not a default AchievementInfo.
        if (heapBuffer.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        else {
            while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
                String fieldName = jsonParser.getCurrentName();
                jsonParser.nextToken();
                this.parseField(instance, fieldName, jsonParser);
                // After each value, skipChildren passes over any nested object or array, so an
                // unknown key holding {"a":1} does not have "a" read as a field of this object. On
                // a scalar value it does nothing.
                jsonParser.skipChildren();
            }

            return instance;
        }
    }

    @Override
    public void parseField(AchievementInfo instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("achieve_achieve_data_set".equals(fieldName)) {
            String value = jsonParser.getValueAsString();
            Intrinsics.checkNotNullParameter(value, "<set-?>");
            instance.achieveAchieveDataSet = value;
        } else if ("collect_level".equals(fieldName)) {
            // Jackson's getValueAsInt converts where it can and falls back to 0, so "7" becomes 7
            // and "x" becomes 0.
            instance.collectLevel = jsonParser.getValueAsInt();
        } else if ("id".equals(fieldName)) {
            instance.id = jsonParser.getValueAsInt();
        }

    }

    @Override
    public void serialize(AchievementInfo object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }

        String value = object.achieveAchieveDataSet;
        // A null string is left out rather than written as JSON null. Parsing that output back
        // keeps the empty default.
        if (value != null) {
            jsonGenerator.writeStringField("achieve_achieve_data_set", value);
        }

        jsonGenerator.writeNumberField("collect_level", object.collectLevel);
        jsonGenerator.writeNumberField("id", object.id);
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }

    }
}
