/*
 * Converts the one-theme answer between JSON and ThemeInfo, handing the nested object to the Theme
 * mapper in both directions.
 */
package com.norsalix.art.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/** LoganSquare mapper for ThemeInfo: the "theme" object, or null. */
public final class ThemeInfo$$JsonObjectMapper extends JsonMapper<ThemeInfo> {
    private static final JsonMapper<Theme> THEME_MAPPER = LoganSquare.mapperFor(Theme.class);

    @Override
    public ThemeInfo parse(JsonParser jsonParser) throws IOException {
        ThemeInfo instance = new ThemeInfo();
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
    public void parseField(ThemeInfo instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("theme".equals(fieldName)) {
            // When the value is an object the Theme mapper reads up to its matching end token, so
            // the loop's skipChildren afterwards has nothing left to skip; a null or any other
            // value gives a null theme.
            instance.theme = jsonParser.currentToken() == JsonToken.START_OBJECT ? THEME_MAPPER.parse(jsonParser) : null;
        }
    }

    @Override
    public void serialize(ThemeInfo object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        // A null theme leaves the key out entirely; otherwise the nested Theme is written with its
        // own braces because true is passed.
        if (object.theme != null) {
            jsonGenerator.writeFieldName("theme");
            THEME_MAPPER.serialize(object.theme, jsonGenerator, true);
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
