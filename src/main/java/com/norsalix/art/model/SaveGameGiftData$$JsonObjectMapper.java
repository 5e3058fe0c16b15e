/*
 * Reads and writes SaveGameGiftData as a JSON object whose gift_list key holds an array of Gift
 * objects. parse steps through the object's keys and passes each value to parseField, which builds
 * an ArrayList with the shared Gift mapper. serialize writes the list back through the same mapper
 * inside a JSON array.
 */
package com.norsalix.art.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.base.ParserMinimalBase;
import com.fasterxml.jackson.core.JsonToken;
import com.norsalix.art.database.entity.Gift;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class SaveGameGiftData$$JsonObjectMapper extends JsonMapper<SaveGameGiftData> {
    /**
     * Fetched from LoganSquare once per class load and shared by parse and serialize.
     */
    private static final JsonMapper<Gift> COM_PIXEL_ART_DATABASE_ENTITY_GIFT__JSONOBJECTMAPPER = LoganSquare.mapperFor(Gift.class);

    @Override
    public SaveGameGiftData parse(JsonParser jsonParser) throws IOException {
        SaveGameGiftData saveGameGiftData = new SaveGameGiftData();
        ParserMinimalBase jsonParserImpl = (ParserMinimalBase) jsonParser;
        if (jsonParserImpl.currentToken() == null) {
            jsonParser.nextToken();
        }
        // A non-object value returns null, and skipChildren steps over it when it is an array.
        if (jsonParserImpl.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String currentName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(saveGameGiftData, currentName, jsonParser);
            // Moves past any structured value that parseField left unread, which happens for every
            // key other than gift_list.
            jsonParser.skipChildren();
        }
        return saveGameGiftData;
    }

    @Override
    public void serialize(SaveGameGiftData saveGameGiftData, JsonGenerator jsonGenerator, boolean z) throws IOException {
        if (z) {
            jsonGenerator.writeStartObject();
        }
        List<Gift> giftList = saveGameGiftData.getGiftList();
        // A null list omits the key, while an empty list writes gift_list as []; null entries are
        // dropped.
        if (giftList != null) {
            jsonGenerator.writeFieldName("gift_list");
            jsonGenerator.writeStartArray();
            for (Gift gift : giftList) {
                if (gift != null) {
                    COM_PIXEL_ART_DATABASE_ENTITY_GIFT__JSONOBJECTMAPPER.serialize(gift, jsonGenerator, true);
                }
            }
            jsonGenerator.writeEndArray();
        }
        if (z) {
            jsonGenerator.writeEndObject();
        }
    }

    @Override
    public void parseField(SaveGameGiftData saveGameGiftData, String str, JsonParser jsonParser) throws IOException {
        if ("gift_list".equals(str)) {
            // The list is built only from an array; any other value, JSON null included, sets the
            // list to null.
            if (((ParserMinimalBase) jsonParser).currentToken() == JsonToken.START_ARRAY) {
                ArrayList<Gift> arrayList = new ArrayList<>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    arrayList.add(COM_PIXEL_ART_DATABASE_ENTITY_GIFT__JSONOBJECTMAPPER.parse(jsonParser));
                }
                saveGameGiftData.setGiftList(arrayList);
                return;
            }
            saveGameGiftData.setGiftList(null);
        }
    }
}
