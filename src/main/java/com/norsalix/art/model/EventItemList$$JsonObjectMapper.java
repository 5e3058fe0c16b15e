/*
 * Converts EventItemList to and from JSON by hand with the Jackson streaming API, for the three
 * event lists "allEventList", "cardEventItemList" and "themeEventItemList". Both directions share
 * a single EventItem mapper. parse reads each field name, moves to its value and hands that value
 * to parseField, which turns an array into a list of EventItem. serialize writes each list that is
 * not null through writeList.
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

/** LoganSquare mapper for EventItemList: all events, the card events and the theme (puzzle, badge) events. */
public final class EventItemList$$JsonObjectMapper extends JsonMapper<EventItemList> {
    /**
     * Created once when the class loads. Every element of every list is read and written through
     * it.
     */
    private static final JsonMapper<EventItem> ITEM_MAPPER = LoganSquare.mapperFor(EventItem.class);

    @Override
    public EventItemList parse(JsonParser jsonParser) throws IOException {
        EventItemList instance = new EventItemList();
        // A fresh parser has no current token yet, so it is advanced once. A parser already placed
        // on the object's START_OBJECT is left where it is.
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken();
        }
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            // Any value that is not an object makes parse return null. The instance created above
            // is then dropped. If the value is an array or object, skipChildren steps past it.
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // Steps over the rest of a nested object or array that parseField did not read, such
            // as an unknown key's object, so the loop resumes at the next field name.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(EventItemList instance, String fieldName, JsonParser jsonParser) throws IOException {
        // Any array value is parsed into a list, even under an unknown key, but only the three
        // names below keep it. A non-array value such as "cardEventItemList": null reaches a known
        // setter as null.
        List<EventItem> list = null;
        if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
            list = new ArrayList<>();
            while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                // A non-object element comes back from ITEM_MAPPER as null and is still added to
                // the list.
                list.add(ITEM_MAPPER.parse(jsonParser));
            }
        }
        if ("allEventList".equals(fieldName)) {
            instance.setAllEventList(list);
        } else if ("cardEventItemList".equals(fieldName)) {
            instance.setCardEventItemList(list);
        } else if ("themeEventItemList".equals(fieldName)) {
            instance.setThemeEventItemList(list);
        }
    }

    @Override
    public void serialize(EventItemList object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        // With writeStartAndEnd false, only the fields are written, into an object the caller has
        // already opened.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        writeList(jsonGenerator, "allEventList", object.getAllEventList());
        writeList(jsonGenerator, "cardEventItemList", object.getCardEventItemList());
        writeList(jsonGenerator, "themeEventItemList", object.getThemeEventItemList());
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }

    private static void writeList(JsonGenerator jsonGenerator, String name, List<EventItem> list) throws IOException {
        // A null list is left out entirely. An empty list is written as [], so the two cases can
        // be told apart in the output.
        if (list == null) {
            return;
        }
        jsonGenerator.writeFieldName(name);
        jsonGenerator.writeStartArray();
        for (EventItem item : list) {
            ITEM_MAPPER.serialize(item, jsonGenerator, true);
        }
        jsonGenerator.writeEndArray();
    }
}
