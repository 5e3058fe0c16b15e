/*
 * Reads and writes EventItem as a flat JSON object of seven keys. parse gathers each key into a
 * local variable and calls the seven-argument constructor once the object ends, so keys may come
 * in any order, unknown keys are skipped and a missing key keeps its default. serialize always
 * writes type and writes every other field only when it is not null.
 */
package com.norsalix.art.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * LoganSquare mapper for EventItem. The model's fields are set only through its constructor, so
 * parse reads every key first and builds the item at the end.
 */
public final class EventItem$$JsonObjectMapper extends JsonMapper<EventItem> {
    @Override
    public EventItem parse(JsonParser jsonParser) throws IOException {
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken();
        }
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        // The defaults match the no-argument constructor: an empty id, type 0, and null for the
        // rest.
        String id = "";
        int type = 0;
        String name = null;
        String banner = null;
        String description = null;
        Long startAt = null;
        Long endAt = null;
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            // Checked before reading because getValueAsLong turns a JSON null into 0, which would
            // read as a real time rather than an open bound.
            boolean isNull = jsonParser.currentToken() == JsonToken.VALUE_NULL;
            if ("id".equals(fieldName)) {
                // A JSON null id, or a nested object or array, gives null here and replaces the
                // empty-string default.
                id = jsonParser.getValueAsString(null);
            } else if ("type".equals(fieldName)) {
                // Coerces as Jackson does: a JSON null gives 0 and a numeric string gives its
                // number.
                type = jsonParser.getValueAsInt();
            } else if ("name".equals(fieldName)) {
                name = jsonParser.getValueAsString(null);
            } else if ("banner".equals(fieldName)) {
                banner = jsonParser.getValueAsString(null);
            } else if ("description".equals(fieldName)) {
                description = jsonParser.getValueAsString(null);
            } else if ("startAt".equals(fieldName)) {
                // Example: "startAt": null keeps startAt null, so getEventState treats the start
                // as open, while "startAt": 0 stores 0L.
                startAt = isNull ? null : Long.valueOf(jsonParser.getValueAsLong());
            } else if ("endAt".equals(fieldName)) {
                endAt = isNull ? null : Long.valueOf(jsonParser.getValueAsLong());
            }
            // Skips an object or array value that no branch reads, so the next nextToken lands on
            // a field name.
            jsonParser.skipChildren();
        }
        return new EventItem(id, type, name, banner, description, startAt, endAt);
    }

    /**
     * Only skips the value's children, so a caller that goes through parseField on an existing
     * instance leaves it unchanged.
     */
    @Override
    public void parseField(EventItem instance, String fieldName, JsonParser jsonParser) throws IOException {
        // The fields are set through the constructor in parse.
        jsonParser.skipChildren();
    }

    @Override
    public void serialize(EventItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        // A parsed item can have a null id; this check keeps it out of the output, and parsing the
        // output back gives the empty-string default.
        if (object.getId() != null) {
            jsonGenerator.writeStringField("id", object.getId());
        }
        jsonGenerator.writeNumberField("type", object.getType());
        if (object.getName() != null) {
            jsonGenerator.writeStringField("name", object.getName());
        }
        if (object.getBanner() != null) {
            jsonGenerator.writeStringField("banner", object.getBanner());
        }
        if (object.getDescription() != null) {
            jsonGenerator.writeStringField("description", object.getDescription());
        }
        if (object.getStartAt() != null) {
            jsonGenerator.writeNumberField("startAt", object.getStartAt());
        }
        if (object.getEndAt() != null) {
            jsonGenerator.writeNumberField("endAt", object.getEndAt());
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
