/*
 * Converts BadgeData to and from a JSON object whose one recognised key, badge, holds a nested
 * Badge handled by Badge's own mapper. parse walks the fields, and parseField ignores any other
 * key. serialize writes badge only when it is set, so a BadgeData with no badge becomes an empty
 * object.
 */
package com.norsalix.art.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/** LoganSquare mapper for BadgeData: the one badge of the server's answer (badge). */
public final class BadgeData$$JsonObjectMapper extends JsonMapper<BadgeData> {
    private static final JsonMapper<Badge> BADGE_MAPPER = LoganSquare.mapperFor(Badge.class);

    @Override
    public BadgeData parse(JsonParser jsonParser) throws IOException {
        BadgeData instance = new BadgeData();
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
    public void parseField(BadgeData instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("badge".equals(fieldName)) {
            // The parser already sits on the value's first token. A value that is not an object
            // makes Badge's parse return null, which clears the badge.
            instance.setBadge(BADGE_MAPPER.parse(jsonParser));
        }
    }

    @Override
    public void serialize(BadgeData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (object.getBadge() != null) {
            jsonGenerator.writeFieldName("badge");
            // Passing true lets Badge's mapper open and close its own object after the field name.
            BADGE_MAPPER.serialize(object.getBadge(), jsonGenerator, true);
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
