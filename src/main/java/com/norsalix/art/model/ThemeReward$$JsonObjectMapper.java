/*
 * Converts a reward between JSON and ThemeReward, reading and writing its two int fields directly.
 */
package com.norsalix.art.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/** LoganSquare mapper for ThemeReward: "rewardType" and "rewardCount". */
public final class ThemeReward$$JsonObjectMapper extends JsonMapper<ThemeReward> {
    @Override
    public ThemeReward parse(JsonParser jsonParser) throws IOException {
        ThemeReward instance = new ThemeReward();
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
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(ThemeReward instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("rewardType".equals(fieldName)) {
            // getValueAsInt gives 0 when the value cannot be read as a number, and a missing key
            // leaves the field at 0; Theme.getRewardList treats type 0 as a hint, so a reward
            // without rewardType counts as a hint there.
            instance.rewardType = jsonParser.getValueAsInt();
        } else if ("rewardCount".equals(fieldName)) {
            instance.rewardCount = jsonParser.getValueAsInt();
        }
    }

    @Override
    public void serialize(ThemeReward object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        // Both numbers are always written, zeros included, unlike the string fields of Theme,
        // which are left out when null.
        jsonGenerator.writeNumberField("rewardType", object.rewardType);
        jsonGenerator.writeNumberField("rewardCount", object.rewardCount);
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
