/*
 * Reads and writes the five CheckInRewardInfo fields as one flat JSON object with the same key
 * names. parse returns null for anything but an object; otherwise it starts from a default
 * instance and sets each known key through its setter. serialize writes every field on each call.
 */
package com.norsalix.art.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * JSON mapper for CheckInRewardInfo, the running check-in state kept in the preferences.
 */
public final class CheckInRewardInfo$$JsonObjectMapper extends JsonMapper<CheckInRewardInfo> {

    @Override
    public CheckInRewardInfo parse(JsonParser jsonParser) throws IOException {
        CheckInRewardInfo instance = new CheckInRewardInfo();
        // A fresh parser has no current token, so the first one is read here.
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken();
        }
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            // A JSON null or an array at the top gives null, not an empty instance.
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // No known key holds a nested value, so this matters only for unknown keys whose value
            // is an object or array.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(CheckInRewardInfo instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("rewardDay".equals(fieldName)) {
            // Jackson coerces here: a JSON null gives 0, and a numeric string such as "3" gives 3.
            instance.setRewardDay(jsonParser.getValueAsInt());
        } else if ("removeAdInvalidTimestamp".equals(fieldName)) {
            instance.setRemoveAdInvalidTimestamp(jsonParser.getValueAsLong());
        } else if ("subscriptionInvalidTimestamp".equals(fieldName)) {
            instance.setSubscriptionInvalidTimestamp(jsonParser.getValueAsLong());
        } else if ("finishAll".equals(fieldName)) {
            // A JSON null reads as false.
            instance.setFinishAll(jsonParser.getValueAsBoolean());
        } else if ("lastCheckInTimestamp".equals(fieldName)) {
            instance.setLastCheckInTimestamp(jsonParser.getValueAsLong());
        }
    }

    @Override
    public void serialize(CheckInRewardInfo object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        // With writeStartAndEnd false the caller has already opened the enclosing object, and
        // these fields join it.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        // Primitive fields are always written, so a default instance serializes as zeros and false
        // rather than as an empty object.
        jsonGenerator.writeNumberField("rewardDay", object.getRewardDay());
        jsonGenerator.writeNumberField("removeAdInvalidTimestamp", object.getRemoveAdInvalidTimestamp());
        jsonGenerator.writeNumberField("subscriptionInvalidTimestamp", object.getSubscriptionInvalidTimestamp());
        jsonGenerator.writeBooleanField("finishAll", object.getFinishAll());
        jsonGenerator.writeNumberField("lastCheckInTimestamp", object.getLastCheckInTimestamp());
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
