/*
 * Converts a picture's finish-animation JSON to an AnimConfigList and back. parse walks the
 * top-level object key by key and hands each value to parseField, which reads only a "configs"
 * array and builds each element through parseConfig; serialize writes the same shape back. The
 * configs list is created before any key is read, so a parsed object always has a list, which is
 * empty when the key is missing or is not an array.
 */
package com.norsalix.art.anim;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;

/**
 * LoganSquare mapper for AnimConfigList and its configs ("configs": [{"index", "name", "section_ids", "path_data"}]).
 */
public final class AnimConfigList$$JsonObjectMapper extends JsonMapper<AnimConfigList> {
    @Override
    public AnimConfigList parse(JsonParser jsonParser) throws IOException {
        AnimConfigList instance = new AnimConfigList();
        instance.configs = new ArrayList<>();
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
            // Skips an object or array that parseField left unread, such as an unknown key's
            // value, so the next nextToken gives the next key; after a "configs" array has been
            // read the parser is on END_ARRAY and nothing moves.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(AnimConfigList instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("configs".equals(fieldName) && jsonParser.currentToken() == JsonToken.START_ARRAY) {
            while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                // A non-object element makes parseConfig return null, and that null is added too,
                // so the list has one entry per array element.
                instance.configs.add(parseConfig(jsonParser));
            }
        }
    }

    /**
     * Example: {"index":2,"name":"a","section_ids":[4,7]} gives index 2, name "a", pathData null
     * and sectionIds [4, 7]; serialize writes it back with the same keys and leaves out path_data
     * because it is null.
     */
    private static AnimConfigList.AnimConfig parseConfig(JsonParser jsonParser) throws IOException {
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        AnimConfigList.AnimConfig config = new AnimConfigList.AnimConfig();
        config.sectionIds = new ArrayList<>();
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            if ("index".equals(fieldName)) {
                // getValueAsInt also parses numeric strings, so "3" gives 3; a value it cannot
                // convert gives 0, and a missing key leaves the int at 0.
                config.index = jsonParser.getValueAsInt();
            } else if ("name".equals(fieldName)) {
                config.name = jsonParser.getValueAsString(null);
            } else if ("path_data".equals(fieldName)) {
                config.pathData = jsonParser.getValueAsString(null);
            } else if ("section_ids".equals(fieldName) && jsonParser.currentToken() == JsonToken.START_ARRAY) {
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    config.sectionIds.add(jsonParser.getValueAsInt());
                }
            }
            jsonParser.skipChildren();
        }
        return config;
    }

    @Override
    public void serialize(AnimConfigList object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (object.configs != null) {
            jsonGenerator.writeArrayFieldStart("configs");
            for (AnimConfigList.AnimConfig config : object.configs) {
                // A null config, which parseConfig yields for a non-object element, is written as
                // a JSON null so the array keeps its length.
                if (config == null) {
                    jsonGenerator.writeNull();
                    continue;
                }
                jsonGenerator.writeStartObject();
                jsonGenerator.writeNumberField("index", config.index);
                if (config.name != null) {
                    jsonGenerator.writeStringField("name", config.name);
                }
                if (config.pathData != null) {
                    jsonGenerator.writeStringField("path_data", config.pathData);
                }
                // section_ids is always written, as [] when the list is null, so every written
                // config carries the key.
                jsonGenerator.writeArrayFieldStart("section_ids");
                if (config.sectionIds != null) {
                    for (Integer sectionId : config.sectionIds) {
                        jsonGenerator.writeNumber(sectionId);
                    }
                }
                jsonGenerator.writeEndArray();
                jsonGenerator.writeEndObject();
            }
            jsonGenerator.writeEndArray();
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
