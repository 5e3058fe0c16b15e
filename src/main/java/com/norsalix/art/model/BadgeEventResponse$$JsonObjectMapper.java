/*
 * Converts BadgeEventResponse to and from JSON with Jackson's streaming parser and generator,
 * handing the nested badgeEventInfo object to the BadgeEventInfo mapper in both directions. parse
 * walks the fields of one object and passes each value to parseField, which keeps only
 * badgeEventInfo. serialize writes that field only when it is set.
 */
package com.norsalix.art.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/** LoganSquare mapper for BadgeEventResponse: the "badgeEventInfo" object, or null. */
public final class BadgeEventResponse$$JsonObjectMapper extends JsonMapper<BadgeEventResponse> {
    /**
     * Looked up once when the class loads and shared by parse and serialize.
     */
    private static final JsonMapper<BadgeEventInfo> INFO_MAPPER = LoganSquare.mapperFor(BadgeEventInfo.class);

    @Override
    public BadgeEventResponse parse(JsonParser jsonParser) throws IOException {
        BadgeEventResponse instance = new BadgeEventResponse();
        // A parser that has not been read yet has no current token, so it is moved onto the first
        // one.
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
    public void parseField(BadgeEventResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("badgeEventInfo".equals(fieldName)) {
            // A JSON null, a string or an array here sets the field to null instead of failing.
            instance.badgeEventInfo = jsonParser.currentToken() == JsonToken.START_OBJECT ? INFO_MAPPER.parse(jsonParser) : null;
        }
    }

    @Override
    public void serialize(BadgeEventResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (object.badgeEventInfo != null) {
            jsonGenerator.writeFieldName("badgeEventInfo");
            INFO_MAPPER.serialize(object.badgeEventInfo, jsonGenerator, true);
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
