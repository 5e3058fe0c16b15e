/*
 * Converts a Theme between JSON and its package-private fields: parse checks for an object, then
 * passes each key to parseField, which sets the matching field and leaves unknown keys to the
 * loop's skipChildren; serialize writes the six strings through writeString and then the reward
 * array through the ThemeReward mapper.
 */
package com.norsalix.art.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;

/** LoganSquare mapper for Theme: its texts, dates and "rewardList". */
public final class Theme$$JsonObjectMapper extends JsonMapper<Theme> {
    private static final JsonMapper<ThemeReward> REWARD_MAPPER = LoganSquare.mapperFor(ThemeReward.class);

    @Override
    public Theme parse(JsonParser jsonParser) throws IOException {
        Theme instance = new Theme();
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken();
        }
        // Anything other than an object, such as a JSON null, is skipped and returns null; the
        // instance made above is not returned.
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
    public void parseField(Theme instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("id".equals(fieldName)) {
            // getValueAsString(null) gives null for a JSON null or for an object or array value,
            // so such a field stays null and the loop then skips the nested value.
            instance.id = jsonParser.getValueAsString(null);
        } else if ("title".equals(fieldName)) {
            instance.title = jsonParser.getValueAsString(null);
        } else if ("description".equals(fieldName)) {
            instance.description = jsonParser.getValueAsString(null);
        } else if ("bannerImage".equals(fieldName)) {
            instance.bannerImage = jsonParser.getValueAsString(null);
        } else if ("startDate".equals(fieldName)) {
            instance.startDate = jsonParser.getValueAsString(null);
        } else if ("endDate".equals(fieldName)) {
            instance.endDate = jsonParser.getValueAsString(null);
        } else if ("rewardList".equals(fieldName)) {
            // Only an array builds a list, one ThemeReward per element; a null or object here sets
            // rewardList to null, and getRewardList then returns an empty list just as it does for
            // [].
            if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
                ArrayList<ThemeReward> list = new ArrayList<>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    list.add(REWARD_MAPPER.parse(jsonParser));
                }
                instance.rewardList = list;
            } else {
                instance.rewardList = null;
            }
        }
    }

    @Override
    public void serialize(Theme object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        // writeString leaves out null values, so a theme parsed without endDate is written without
        // that key and parses back with endDate null again.
        writeString(jsonGenerator, "id", object.id);
        writeString(jsonGenerator, "title", object.title);
        writeString(jsonGenerator, "description", object.description);
        writeString(jsonGenerator, "bannerImage", object.bannerImage);
        writeString(jsonGenerator, "startDate", object.startDate);
        writeString(jsonGenerator, "endDate", object.endDate);
        if (object.rewardList != null) {
            jsonGenerator.writeFieldName("rewardList");
            jsonGenerator.writeStartArray();
            for (ThemeReward reward : object.rewardList) {
                REWARD_MAPPER.serialize(reward, jsonGenerator, true);
            }
            jsonGenerator.writeEndArray();
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }

    private static void writeString(JsonGenerator jsonGenerator, String name, String value) throws IOException {
        if (value != null) {
            jsonGenerator.writeStringField(name, value);
        }
    }
}
