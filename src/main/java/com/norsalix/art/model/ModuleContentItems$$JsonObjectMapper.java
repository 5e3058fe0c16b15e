/*
 * Converts ModuleContentItems to and from JSON with the Jackson streaming API, reading and writing
 * only the "items" array of PaintingTaskBrief. parse walks the object's fields and passes each
 * value to parseField. serialize writes every brief through a single shared mapper.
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

/**
 * LoganSquare mapper for ModuleContentItems: one page of a module theme's pictures under "items".
 */
public final class ModuleContentItems$$JsonObjectMapper extends JsonMapper<ModuleContentItems> {
    private static final JsonMapper<PaintingTaskBrief> BRIEF_MAPPER = LoganSquare.mapperFor(PaintingTaskBrief.class);

    @Override
    public ModuleContentItems parse(JsonParser jsonParser) throws IOException {
        // Created before the type check, so it is dropped when the value turns out not to be an
        // object.
        ModuleContentItems instance = new ModuleContentItems();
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
            // Skips a nested value parseField did not read, for example a non-array "items"
            // object, so the loop resumes at the next field name.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(ModuleContentItems instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("items".equals(fieldName)) {
            if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
                List<PaintingTaskBrief> items = new ArrayList<>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    // A non-object element comes back from the brief mapper as null and is kept as
                    // null.
                    items.add(BRIEF_MAPPER.parse(jsonParser));
                }
                instance.setItems(items);
            } else {
                // A non-array "items", such as null or {}, explicitly clears the list.
                instance.setItems(null);
            }
        }
    }

    @Override
    public void serialize(ModuleContentItems object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        // A null list is omitted, while an empty one is written as "items": []. The two differ in
        // the output.
        if (object.getItems() != null) {
            jsonGenerator.writeFieldName("items");
            jsonGenerator.writeStartArray();
            for (PaintingTaskBrief brief : object.getItems()) {
                BRIEF_MAPPER.serialize(brief, jsonGenerator, true);
            }
            jsonGenerator.writeEndArray();
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
