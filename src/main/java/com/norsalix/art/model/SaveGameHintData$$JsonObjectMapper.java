/*
 * Converts SaveGameHintData to and from a flat JSON object with five numeric keys. parse checks
 * that the parser is on an object start, then walks each key and hands its value token to
 * parseField. parseField copies the known keys into an instance made by the no-argument
 * constructor, and serialize writes the same five keys back. Keys absent from the input keep the
 * constructor defaults.
 */
package com.norsalix.art.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.base.ParserMinimalBase;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.JsonGenerator;

import java.io.IOException;

public final class SaveGameHintData$$JsonObjectMapper extends JsonMapper<SaveGameHintData> {
    @Override
    public SaveGameHintData parse(JsonParser jsonParser) throws IOException {
        SaveGameHintData instance = new SaveGameHintData();
        ParserMinimalBase baseParser = (ParserMinimalBase) jsonParser;
        // A fresh parser has no current token yet, so one step is taken. A parser already on the
        // object start, as when this is called for a nested value, is left where it is.
        if (baseParser.currentToken() == null) {
            jsonParser.nextToken();
        }
        // Any other value, such as a number or an array, is skipped whole and yields null instead
        // of an instance.
        if (baseParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            // Moves from the key to its value so parseField reads the value token, not the name.
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // Skips the rest of a nested object or array under a key parseField ignores; for
            // scalar values it does nothing.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(SaveGameHintData instance, String fieldName, JsonParser jsonParser) throws IOException {
        // Keys not listed here fall through without effect.
        if ("hint_count".equals(fieldName)) {
            instance.setHintCount(jsonParser.getIntValue());
        } else if ("last_reward_timestamp".equals(fieldName)) {
            instance.setLastRewardTimestamp(jsonParser.getLongValue());
        } else if ("offset".equals(fieldName)) {
            instance.setOffset(jsonParser.getLongValue());
        } else if ("periodical_fill_timestamp".equals(fieldName)) {
            instance.setPeriodicalFillTimeStamp(jsonParser.getLongValue());
        } else if ("type".equals(fieldName)) {
            instance.setType(jsonParser.getLongValue());
        }
    }

    @Override
    public void serialize(SaveGameHintData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        // Passing false lets a caller embed these five fields in an object it has opened itself.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        jsonGenerator.writeNumberField("hint_count", object.getHintCount());
        jsonGenerator.writeNumberField("last_reward_timestamp", object.getLastRewardTimestamp());
        jsonGenerator.writeNumberField("offset", object.getOffset());
        jsonGenerator.writeNumberField("periodical_fill_timestamp", object.getPeriodicalFillTimeStamp());
        jsonGenerator.writeNumberField("type", object.getType());
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
