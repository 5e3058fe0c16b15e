/*
 * Converts a tag between JSON and TagResource without using parseField: parse collects name and
 * data in locals and builds the object through its two-argument constructor at the end, and
 * serialize writes back only the fields that are not null, each picture through the shared
 * PaintingTaskBrief mapper.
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

/** LoganSquare mapper for TagResource: the tag's name and its pictures, set through the constructor. */
public final class TagResource$$JsonObjectMapper extends JsonMapper<TagResource> {
    /**
     * Looked up once when the class loads and used by both parse and serialize for every picture
     * in "data".
     */
    private static final JsonMapper<PaintingTaskBrief> BRIEF_MAPPER = LoganSquare.mapperFor(PaintingTaskBrief.class);

    @Override
    public TagResource parse(JsonParser jsonParser) throws IOException {
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken();
        }
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        String name = null;
        List<PaintingTaskBrief> data = null;
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            if ("name".equals(fieldName)) {
                name = jsonParser.getValueAsString(null);
            } else if ("data".equals(fieldName) && jsonParser.currentToken() == JsonToken.START_ARRAY) {
                data = new ArrayList<>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    data.add(BRIEF_MAPPER.parse(jsonParser));
                }
            }
            // After the array the current token is its end, which this leaves alone; for an
            // unknown key holding an object or array it skips the whole value.
            jsonParser.skipChildren();
        }
        return new TagResource(name, data);
    }

    @Override
    public void parseField(TagResource instance, String fieldName, JsonParser jsonParser) throws IOException {
        // The fields are set through the constructor in parse.
        jsonParser.skipChildren();
    }

    @Override
    public void serialize(TagResource object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (object.getName() != null) {
            jsonGenerator.writeStringField("name", object.getName());
        }
        if (object.getData() != null) {
            jsonGenerator.writeFieldName("data");
            jsonGenerator.writeStartArray();
            for (PaintingTaskBrief brief : object.getData()) {
                BRIEF_MAPPER.serialize(brief, jsonGenerator, true);
            }
            jsonGenerator.writeEndArray();
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
