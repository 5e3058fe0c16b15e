/*
 * Reads and writes the three keys of a news reward, with type and value as numbers and alreadyGet
 * as a boolean, through the same key loop as the other mappers.
 */
package com.norsalix.art.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * LoganSquare mapper for NewsReward, the reward of a news post.
 */
public final class NewsReward$$JsonObjectMapper extends JsonMapper<NewsReward> {
    @Override
    public NewsReward parse(JsonParser jsonParser) throws IOException {
        NewsReward instance = new NewsReward();
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken();
        }
        // This branch is also reached when a news post's "reward" is null, which then yields a
        // null reward.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(NewsReward instance, String fieldName, JsonParser jsonParser) throws IOException {
        // Unknown keys fall through; a value that cannot be read as a number gives 0, and a
        // boolean that is neither true, a non-zero number nor the string "true" gives false.
        if ("type".equals(fieldName)) {
            instance.type = jsonParser.getValueAsInt();
        } else if ("value".equals(fieldName)) {
            instance.value = jsonParser.getValueAsInt();
        } else if ("alreadyGet".equals(fieldName)) {
            instance.alreadyGet = jsonParser.getValueAsBoolean();
        }
    }

    @Override
    public void serialize(NewsReward object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        // All three fields are primitives and always written, e.g. a fresh reward gives
        // {"type":0,"value":0,"alreadyGet":false}.
        jsonGenerator.writeNumberField("type", object.type);
        jsonGenerator.writeNumberField("value", object.value);
        jsonGenerator.writeBooleanField("alreadyGet", object.alreadyGet);
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
