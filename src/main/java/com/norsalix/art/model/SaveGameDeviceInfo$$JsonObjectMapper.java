/*
 * Reads and writes SaveGameDeviceInfo as a JSON object with the keys instance_id and timestamp,
 * following the LoganSquare mapper contract. parse walks the object's fields and hands each value
 * to parseField, while serialize writes only the fields that are non-null.
 */
package com.norsalix.art.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.base.ParserMinimalBase;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class SaveGameDeviceInfo$$JsonObjectMapper extends JsonMapper<SaveGameDeviceInfo> {
    @Override
    public SaveGameDeviceInfo parse(JsonParser jsonParser) throws IOException {
        SaveGameDeviceInfo saveGameDeviceInfo = new SaveGameDeviceInfo();
        ParserMinimalBase jsonParserImpl = (ParserMinimalBase) jsonParser;
        // A fresh parser has no current token yet, so it is advanced once to reach the first token
        // of the value.
        if (jsonParserImpl.currentToken() == null) {
            jsonParser.nextToken();
        }
        // Anything other than an object, such as a JSON null or an array, yields null, and
        // skipChildren moves past an array or object so the caller's parser stays in step.
        if (jsonParserImpl.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String currentName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(saveGameDeviceInfo, currentName, jsonParser);
            // Skips any nested object or array that parseField did not consume, so a key with a
            // structured value does not break the loop; on a scalar it does nothing.
            jsonParser.skipChildren();
        }
        return saveGameDeviceInfo;
    }

    @Override
    public void serialize(SaveGameDeviceInfo saveGameDeviceInfo, JsonGenerator jsonGenerator, boolean z) throws IOException {
        if (z) {
            jsonGenerator.writeStartObject();
        }
        if (saveGameDeviceInfo.getInstanceId() != null) {
            jsonGenerator.writeStringField("instance_id", saveGameDeviceInfo.getInstanceId());
        }
        if (saveGameDeviceInfo.getTimestamp() != null) {
            jsonGenerator.writeNumberField("timestamp", saveGameDeviceInfo.getTimestamp());
        }
        if (z) {
            jsonGenerator.writeEndObject();
        }
    }

    @Override
    public void parseField(SaveGameDeviceInfo saveGameDeviceInfo, String str, JsonParser jsonParser) throws IOException {
        if ("instance_id".equals(str)) {
            saveGameDeviceInfo.setInstanceId(jsonParser.getValueAsString());
        } else if ("timestamp".equals(str)) {
            // A JSON null keeps timestamp null instead of turning it into 0.
            saveGameDeviceInfo.setTimestamp(((ParserMinimalBase) jsonParser).currentToken() == JsonToken.VALUE_NULL ? null : Long.valueOf(jsonParser.getValueAsLong()));
        }
    }
}
