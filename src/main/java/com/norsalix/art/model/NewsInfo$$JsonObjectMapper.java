/*
 * Turns a JSON object into a NewsInfo field by field and writes one back, handing the nested
 * "paintingTaskBrief" and "reward" objects to the mappers of those types. parse places the parser
 * on the object, then for each key advances to its value, lets parseField store it and skips any
 * nested value the key left unread. serialize writes the same twelve keys, leaving out strings and
 * nested objects that are null, while the numbers and the boolean are always written.
 */
package com.norsalix.art.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * LoganSquare mapper for NewsInfo, one news post; its picture (a brief) and reward are nested
 * objects.
 */
public final class NewsInfo$$JsonObjectMapper extends JsonMapper<NewsInfo> {
    /**
     * Looked up once when the class loads and shared by every call, so each nested value is read
     * and written by its own type's mapper.
     */
    private static final JsonMapper<PaintingTaskBrief> BRIEF_MAPPER = LoganSquare.mapperFor(PaintingTaskBrief.class);
    private static final JsonMapper<NewsReward> REWARD_MAPPER = LoganSquare.mapperFor(NewsReward.class);

    @Override
    public NewsInfo parse(JsonParser jsonParser) throws IOException {
        NewsInfo instance = new NewsInfo();
        // A fresh parser has no current token yet; a nested call already stands on this value's
        // first token, so no step is taken.
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken();
        }
        // A value that is not an object, such as null or an array, is stepped over whole and gives
        // null instead of the empty instance built above.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // An unknown key whose value is an object or array is skipped to its closing token
            // here, so the next nextToken lands on a key; after a scalar, or after a nested mapper
            // that stops on its own END_OBJECT, this does nothing.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(NewsInfo instance, String fieldName, JsonParser jsonParser) throws IOException {
        switch (fieldName) {
            case "id":
                // getValueAsString(null) gives null for a JSON null and the text of a number, e.g.
                // 5 becomes "5".
                instance.id = jsonParser.getValueAsString(null);
                break;
            case "type":
                // Numeric and boolean reads fall back to 0 or false when the value cannot be
                // converted, e.g. "type": null gives 0.
                instance.type = jsonParser.getValueAsInt();
                break;
            case "content":
                instance.content = jsonParser.getValueAsString(null);
                break;
            case "date":
                instance.date = jsonParser.getValueAsLong();
                break;
            case "like":
                instance.like = jsonParser.getValueAsLong();
                break;
            case "heart":
                instance.heart = jsonParser.getValueAsBoolean();
                break;
            case "username":
                instance.username = jsonParser.getValueAsString(null);
                break;
            case "avatar":
                instance.avatar = jsonParser.getValueAsString(null);
                break;
            case "paintingTaskBrief":
                instance.paintingTaskBrief = BRIEF_MAPPER.parse(jsonParser);
                break;
            case "reward":
                instance.reward = REWARD_MAPPER.parse(jsonParser);
                break;
            case "referenceKey":
                instance.referenceKey = jsonParser.getValueAsString(null);
                break;
            case "url":
                instance.url = jsonParser.getValueAsString(null);
                break;
            default:
                break;
        }
    }

    @Override
    public void serialize(NewsInfo object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (object.id != null) {
            jsonGenerator.writeStringField("id", object.id);
        }
        jsonGenerator.writeNumberField("type", object.type);
        if (object.content != null) {
            jsonGenerator.writeStringField("content", object.content);
        }
        jsonGenerator.writeNumberField("date", object.date);
        jsonGenerator.writeNumberField("like", object.like);
        jsonGenerator.writeBooleanField("heart", object.heart);
        if (object.username != null) {
            jsonGenerator.writeStringField("username", object.username);
        }
        if (object.avatar != null) {
            jsonGenerator.writeStringField("avatar", object.avatar);
        }
        if (object.paintingTaskBrief != null) {
            jsonGenerator.writeFieldName("paintingTaskBrief");
            BRIEF_MAPPER.serialize(object.paintingTaskBrief, jsonGenerator, true);
        }
        if (object.reward != null) {
            jsonGenerator.writeFieldName("reward");
            REWARD_MAPPER.serialize(object.reward, jsonGenerator, true);
        }
        if (object.referenceKey != null) {
            jsonGenerator.writeStringField("referenceKey", object.referenceKey);
        }
        if (object.url != null) {
            jsonGenerator.writeStringField("url", object.url);
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
