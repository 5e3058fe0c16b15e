/*
 * Reads and writes the carousel's banner list, the "infos" array, handing each element in turn to
 * the BannerInfo mapper.
 */
package com.norsalix.art.banner;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** LoganSquare mapper for BannerInfoList: the banners of the banner carousel ("infos"). */
public final class BannerInfoList$$JsonObjectMapper extends JsonMapper<BannerInfoList> {
    private static final JsonMapper<BannerInfo> ITEM_MAPPER = LoganSquare.mapperFor(BannerInfo.class);

    @Override
    public BannerInfoList parse(JsonParser jsonParser) throws IOException {
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken();
        }
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        BannerInfoList instance = new BannerInfoList();
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(BannerInfoList instance, String fieldName, JsonParser jsonParser) throws IOException {
        // Only an array replaces infos; if the key is missing or holds something else, the field
        // stays null instead of becoming an empty list.
        if ("infos".equals(fieldName) && jsonParser.currentToken() == JsonToken.START_ARRAY) {
            List<BannerInfo> list = new ArrayList<>();
            while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                // BannerInfo's parse returns null for a non-object element and that null is kept,
                // so [{...}, 3] gives a two-item list whose second item is null.
                list.add(ITEM_MAPPER.parse(jsonParser));
            }
            instance.infos = list;
        }
    }

    @Override
    public void serialize(BannerInfoList object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        // A null list writes no "infos" key at all, while an empty list writes "infos":[].
        if (object.infos != null) {
            jsonGenerator.writeFieldName("infos");
            jsonGenerator.writeStartArray();
            for (BannerInfo item : object.infos) {
                // Each banner is written as a full object with its braces, because
                // writeStartAndEnd is true.
                ITEM_MAPPER.serialize(item, jsonGenerator, true);
            }
            jsonGenerator.writeEndArray();
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
