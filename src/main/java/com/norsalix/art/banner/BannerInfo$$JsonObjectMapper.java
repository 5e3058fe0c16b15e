/*
 * Reads one carousel banner from JSON and writes it back. parse checks that the value is an
 * object, then hands each key to parseField, which fills the matching field and ignores unknown
 * keys. The nested theme and app_info objects are read and written by the mappers of
 * BannerInfoTheme and BannerInfo.AppInfo, fetched once when the class loads. serialize always
 * writes order and type, and writes every other field only when it is not null.
 */
package com.norsalix.art.banner;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/** LoganSquare mapper for BannerInfo: one banner of the banner carousel. */
public final class BannerInfo$$JsonObjectMapper extends JsonMapper<BannerInfo> {
    /**
     * Looked up through LoganSquare, so each nested type is handled by its own registered mapper
     * rather than here.
     */
    private static final JsonMapper<BannerInfoTheme> THEME_MAPPER = LoganSquare.mapperFor(BannerInfoTheme.class);
    private static final JsonMapper<BannerInfo.AppInfo> APP_INFO_MAPPER = LoganSquare.mapperFor(BannerInfo.AppInfo.class);

    @Override
    public BannerInfo parse(JsonParser jsonParser) throws IOException {
        // A fresh parser has no current token yet and is moved onto the first one; when an outer
        // mapper calls this for a nested value, the parser already sits on it and is not advanced.
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken();
        }
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        BannerInfo instance = new BannerInfo();
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // Skips the rest of an object or array value that parseField did not read, such as an
            // unknown key's nested object, so the next loop step reads the next key.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(BannerInfo instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("id".equals(fieldName)) {
            instance.id = jsonParser.getValueAsString(null);
        } else if ("key".equals(fieldName)) {
            instance.key = jsonParser.getValueAsString(null);
        } else if ("order".equals(fieldName)) {
            // getValueAsInt parses numeric strings too, so "order": "5" gives 5; a missing key
            // leaves the int at 0.
            instance.order = jsonParser.getValueAsInt();
        } else if ("image".equals(fieldName)) {
            instance.image = jsonParser.getValueAsString(null);
        } else if ("name".equals(fieldName)) {
            instance.name = jsonParser.getValueAsString(null);
        } else if ("link".equals(fieldName)) {
            instance.link = jsonParser.getValueAsString(null);
        } else if ("type".equals(fieldName)) {
            instance.type = jsonParser.getValueAsInt();
        } else if ("event_key".equals(fieldName)) {
            instance.eventKey = jsonParser.getValueAsString(null);
        } else if ("theme".equals(fieldName)) {
            // The nested mapper reads the object up to its END_OBJECT, so the skipChildren in
            // parse has nothing left to skip; a theme that is null or not an object comes back as
            // null.
            instance.theme = THEME_MAPPER.parse(jsonParser);
        } else if ("app_info".equals(fieldName)) {
            instance.appInfo = APP_INFO_MAPPER.parse(jsonParser);
        } else if ("theme_id".equals(fieldName)) {
            instance.themeId = jsonParser.getValueAsString(null);
        } else if ("extra".equals(fieldName)) {
            instance.extra = jsonParser.getValueAsString(null);
        } else if ("gif_url".equals(fieldName)) {
            instance.gifUrl = jsonParser.getValueAsString(null);
        }
    }

    @Override
    public void serialize(BannerInfo object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (object.id != null) {
            jsonGenerator.writeStringField("id", object.id);
        }
        if (object.key != null) {
            jsonGenerator.writeStringField("key", object.key);
        }
        // order and type are written unconditionally, so a banner parsed without them is written
        // back with 0 for each.
        jsonGenerator.writeNumberField("order", object.order);
        if (object.image != null) {
            jsonGenerator.writeStringField("image", object.image);
        }
        if (object.name != null) {
            jsonGenerator.writeStringField("name", object.name);
        }
        if (object.link != null) {
            jsonGenerator.writeStringField("link", object.link);
        }
        jsonGenerator.writeNumberField("type", object.type);
        if (object.eventKey != null) {
            jsonGenerator.writeStringField("event_key", object.eventKey);
        }
        if (object.theme != null) {
            jsonGenerator.writeFieldName("theme");
            THEME_MAPPER.serialize(object.theme, jsonGenerator, true);
        }
        if (object.appInfo != null) {
            jsonGenerator.writeFieldName("app_info");
            APP_INFO_MAPPER.serialize(object.appInfo, jsonGenerator, true);
        }
        if (object.themeId != null) {
            jsonGenerator.writeStringField("theme_id", object.themeId);
        }
        if (object.extra != null) {
            jsonGenerator.writeStringField("extra", object.extra);
        }
        if (object.gifUrl != null) {
            jsonGenerator.writeStringField("gif_url", object.gifUrl);
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
