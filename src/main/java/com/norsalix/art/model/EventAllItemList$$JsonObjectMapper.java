/*
 * Converts EventAllItemList to and from JSON, reading and writing only the eventItemList key and
 * handing each element to the EventItem mapper. parse returns null unless the input is an object,
 * and it skips other keys.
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

/** LoganSquare mapper for EventAllItemList: the events of one event page (eventItemList). */
public final class EventAllItemList$$JsonObjectMapper extends JsonMapper<EventAllItemList> {
    /**
     * Fetched once at class load; parse and serialize both use it for the elements.
     */
    private static final JsonMapper<EventItem> ITEM_MAPPER = LoganSquare.mapperFor(EventItem.class);

    @Override
    public EventAllItemList parse(JsonParser jsonParser) throws IOException {
        EventAllItemList instance = new EventAllItemList();
        // A parser with no current token yet is advanced to the first one.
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
            // Skips a nested value that was not read; after the list loop the token is already
            // END_ARRAY, so nothing more is skipped.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(EventAllItemList instance, String fieldName, JsonParser jsonParser) throws IOException {
        // A null or non-array value leaves the list field unset.
        if ("eventItemList".equals(fieldName) && jsonParser.currentToken() == JsonToken.START_ARRAY) {
            List<EventItem> list = new ArrayList<>();
            while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                // Each element starts at its own token; a JSON null element comes back from the
                // mapper as null and is added as such.
                list.add(ITEM_MAPPER.parse(jsonParser));
            }
            instance.setEventItemList(list);
        }
    }

    @Override
    public void serialize(EventAllItemList object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        // A null list is omitted; an empty list is written as [].
        if (object.getEventItemList() != null) {
            jsonGenerator.writeFieldName("eventItemList");
            jsonGenerator.writeStartArray();
            for (EventItem item : object.getEventItemList()) {
                ITEM_MAPPER.serialize(item, jsonGenerator, true);
            }
            jsonGenerator.writeEndArray();
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
