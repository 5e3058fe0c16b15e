/*
 * Converts HotWordList to and from JSON with the Jackson streaming API, using only the "hotWords"
 * key and a single shared HotWord mapper. parse walks the object's fields, parseField builds the
 * list from an array, and serialize writes each word as its own object.
 */
package com.norsalix.art.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** LoganSquare mapper for HotWordList: the popular search words ("hotWords"). */
public final class HotWordList$$JsonObjectMapper extends JsonMapper<HotWordList> {
    private static final JsonMapper<HotWord> ITEM_MAPPER = LoganSquare.mapperFor(HotWord.class);

    @Override
    public HotWordList parse(JsonParser jsonParser) throws IOException {
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken();
        }
        // A non-object value makes parse return null, and skipChildren steps over it if it is an
        // array.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        HotWordList instance = new HotWordList();
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // Moves past any nested value parseField did not read, such as an unknown key's array.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(HotWordList instance, String fieldName, JsonParser jsonParser) throws IOException {
        // If "hotWords" is not an array, for example JSON null, the field is left untouched, so a
        // fresh instance keeps null. Other keys are ignored.
        if ("hotWords".equals(fieldName) && jsonParser.currentToken() == JsonToken.START_ARRAY) {
            List<HotWord> list = new ArrayList<>();
            while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                // An element that is not an object comes back from HotWord's mapper as null and is
                // stored as null.
                list.add(ITEM_MAPPER.parse(jsonParser));
            }
            instance.hotWords = list;
        }
    }

    @Override
    public void serialize(HotWordList object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        // A null list is omitted. An empty list is written as "hotWords": [].
        if (object.hotWords != null) {
            jsonGenerator.writeFieldName("hotWords");
            jsonGenerator.writeStartArray();
            for (HotWord item : object.hotWords) {
                ITEM_MAPPER.serialize(item, jsonGenerator, true);
            }
            jsonGenerator.writeEndArray();
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
