/*
 * Reads and writes the saved achievement data, whose only key is "achievement_list". parse walks
 * the object's keys, and parseField builds the list from an array, parsing each element with the
 * AchievementInfo mapper. serialize writes the list back element by element, but only when it is
 * not null.
 */
package com.norsalix.art.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.norsalix.art.database.entity.AchievementInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class SaveGameAchievementData$$JsonObjectMapper extends JsonMapper<SaveGameAchievementData> {
    private static final JsonMapper<AchievementInfo> ACHIEVEMENT_INFO_MAPPER = LoganSquare.mapperFor(AchievementInfo.class);

    @Override
    public SaveGameAchievementData parse(JsonParser jsonParser) throws IOException {
        SaveGameAchievementData data = new SaveGameAchievementData();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // A non-object, JSON null included, makes parse return null.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(data, fieldName, jsonParser);
            jsonParser.skipChildren();
        }
        return data;
    }

    @Override
    public void parseField(SaveGameAchievementData data, String fieldName, JsonParser jsonParser) throws IOException {
        if ("achievement_list".equals(fieldName)) {
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList<AchievementInfo> list = new ArrayList<>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    // An element that is not an object is parsed as null and is kept in the list
                    // as null.
                    list.add(ACHIEVEMENT_INFO_MAPPER.parse(jsonParser));
                }
                data.setAchievementList(list);
                return;
            }
            // Any value that is not an array, JSON null included, clears the list instead of
            // leaving what was there.
            data.setAchievementList(null);
        }
    }

    @Override
    public void serialize(SaveGameAchievementData data, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        List<AchievementInfo> list = data.getAchievementList();
        // A null list omits the key, an empty one is written as [].
        if (list != null) {
            jsonGenerator.writeFieldName("achievement_list");
            jsonGenerator.writeStartArray();
            for (AchievementInfo info : list) {
                // Null entries are skipped. So a list [x, null] is written as one element, and
                // reading it back gives a list of one.
                if (info != null) {
                    ACHIEVEMENT_INFO_MAPPER.serialize(info, jsonGenerator, true);
                }
            }
            jsonGenerator.writeEndArray();
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
