/*
 * Converts BadgeList to and from JSON, reading and writing the badgeList array element by element
 * through the Badge mapper. parse steps over the fields of one object and lets parseField pick out
 * badgeList, and the values of fields with other names are skipped whole. serialize leaves the
 * field out when the list is null.
 */
package com.norsalix.art.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;

/** LoganSquare mapper for BadgeList: the badges of the server (badgeList). */
public final class BadgeList$$JsonObjectMapper extends JsonMapper<BadgeList> {
    private static final JsonMapper<Badge> BADGE_MAPPER = LoganSquare.mapperFor(Badge.class);

    @Override
    public BadgeList parse(JsonParser jsonParser) throws IOException {
        BadgeList instance = new BadgeList();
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
            // Skips the whole value of a field parseField ignored; after a handled array the
            // parser already sits on END_ARRAY, where this does nothing.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(BadgeList instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("badgeList".equals(fieldName)) {
            // The no-argument BadgeList constructor starts with an empty list, so an absent field
            // leaves it empty, while a field that is present but is not an array, for example
            // null, sets it to null.
            ArrayList<Badge> list = null;
            if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
                list = new ArrayList<>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    list.add(BADGE_MAPPER.parse(jsonParser));
                }
            }
            instance.badgeList = list;
        }
    }

    @Override
    public void serialize(BadgeList object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (object.badgeList != null) {
            jsonGenerator.writeFieldName("badgeList");
            jsonGenerator.writeStartArray();
            for (Badge badge : object.badgeList) {
                BADGE_MAPPER.serialize(badge, jsonGenerator, true);
            }
            jsonGenerator.writeEndArray();
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
