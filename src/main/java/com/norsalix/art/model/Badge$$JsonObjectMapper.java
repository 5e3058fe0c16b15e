/*
 * Converts Badge to and from JSON, reading and writing its package-private fields directly. parse
 * checks that the value is an object, then for each key moves to its value and lets parseField
 * fill the matching field; unknown keys are ignored and their values skipped. Nested pictures go
 * through the PaintingTaskBrief mapper in both directions. serialize omits every null field, and
 * Badge's fields all start as null, so an absent key and a null field round-trip into each other.
 */
package com.norsalix.art.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;

/**
 * LoganSquare mapper for Badge: its id, texts and images, open time, reward counts, the ids of its
 * pictures (taskIdList) and the pictures (resList).
 */
public final class Badge$$JsonObjectMapper extends JsonMapper<Badge> {
    /**
     * Looked up once and shared by parse and serialize for every element of resList.
     */
    private static final JsonMapper<PaintingTaskBrief> BRIEF_MAPPER = LoganSquare.mapperFor(PaintingTaskBrief.class);

    @Override
    public Badge parse(JsonParser jsonParser) throws IOException {
        Badge instance = new Badge();
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken();
        }
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        // Each pass starts on a field name. After parseField the value's tokens must be consumed
        // so the next nextToken lands on the next name or on the closing brace.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(Badge instance, String fieldName, JsonParser jsonParser) throws IOException {
        // Read before branching because getValueAsLong and getValueAsInt turn a JSON null into 0;
        // testing it first keeps the number fields null instead.
        boolean isNull = jsonParser.currentToken() == JsonToken.VALUE_NULL;
        if ("id".equals(fieldName)) {
            instance.id = jsonParser.getValueAsString(null);
        } else if ("name".equals(fieldName)) {
            instance.name = jsonParser.getValueAsString(null);
        } else if ("description".equals(fieldName)) {
            instance.description = jsonParser.getValueAsString(null);
        } else if ("img".equals(fieldName)) {
            instance.img = jsonParser.getValueAsString(null);
        } else if ("img2".equals(fieldName)) {
            instance.img2 = jsonParser.getValueAsString(null);
        } else if ("openedAt".equals(fieldName)) {
            // A value that is neither null nor a number goes through getValueAsLong, which gives 0
            // for text it cannot read as a number.
            instance.openedAt = isNull ? null : Long.valueOf(jsonParser.getValueAsLong());
        } else if ("hintRewardCount".equals(fieldName)) {
            instance.hintRewardCount = isNull ? null : Integer.valueOf(jsonParser.getValueAsInt());
        } else if ("adRewardCount".equals(fieldName)) {
            instance.adRewardCount = isNull ? null : Integer.valueOf(jsonParser.getValueAsInt());
        } else if ("taskIdList".equals(fieldName)) {
            ArrayList<String> list = null;
            // Any value other than an array, even an empty object, leaves taskIdList null, while
            // an empty array gives an empty list.
            if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
                list = new ArrayList<>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    // getValueAsString(null) keeps JSON null elements as null entries and turns a
                    // number or boolean into its text.
                    list.add(jsonParser.getValueAsString(null));
                }
            }
            instance.taskIdList = list;
        } else if ("resList".equals(fieldName)) {
            ArrayList<PaintingTaskBrief> list = null;
            if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
                list = new ArrayList<>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    // The parser is already on the element's first token. The loop relies on the
                    // nested parse ending on that element's last token, so nextToken reaches the
                    // next element or the closing bracket.
                    list.add(BRIEF_MAPPER.parse(jsonParser));
                }
            }
            instance.resList = list;
        }
    }

    @Override
    public void serialize(Badge object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (object.id != null) {
            jsonGenerator.writeStringField("id", object.id);
        }
        if (object.name != null) {
            jsonGenerator.writeStringField("name", object.name);
        }
        if (object.description != null) {
            jsonGenerator.writeStringField("description", object.description);
        }
        if (object.img != null) {
            jsonGenerator.writeStringField("img", object.img);
        }
        if (object.img2 != null) {
            jsonGenerator.writeStringField("img2", object.img2);
        }
        if (object.openedAt != null) {
            jsonGenerator.writeNumberField("openedAt", object.openedAt);
        }
        if (object.hintRewardCount != null) {
            jsonGenerator.writeNumberField("hintRewardCount", object.hintRewardCount);
        }
        if (object.adRewardCount != null) {
            jsonGenerator.writeNumberField("adRewardCount", object.adRewardCount);
        }
        if (object.taskIdList != null) {
            jsonGenerator.writeFieldName("taskIdList");
            jsonGenerator.writeStartArray();
            for (String id : object.taskIdList) {
                jsonGenerator.writeString(id);
            }
            jsonGenerator.writeEndArray();
        }
        if (object.resList != null) {
            jsonGenerator.writeFieldName("resList");
            jsonGenerator.writeStartArray();
            for (PaintingTaskBrief brief : object.resList) {
                // Passing true makes the nested mapper write each brief as its own complete object
                // inside the array.
                BRIEF_MAPPER.serialize(brief, jsonGenerator, true);
            }
            jsonGenerator.writeEndArray();
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
