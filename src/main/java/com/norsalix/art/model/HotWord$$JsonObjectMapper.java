/*
 * Converts HotWord to and from JSON with the Jackson streaming API. Only "name" is read or
 * written; keyword is not touched. parse walks the object's fields and passes each value to
 * parseField, then skips whatever that left unread.
 */
package com.norsalix.art.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/** LoganSquare mapper for HotWord: the word ("name"). */
public final class HotWord$$JsonObjectMapper extends JsonMapper<HotWord> {

    @Override
    public HotWord parse(JsonParser jsonParser) throws IOException {
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken();
        }
        // A non-object value, such as a bare string, makes parse return null.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        HotWord instance = new HotWord();
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // Skips a nested object or array under an unknown key, so the loop goes on at the next
            // field name.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(HotWord instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("name".equals(fieldName)) {
            // getValueAsString(null) gives null when the value cannot be read as text, for example
            // an object.
            instance.name = jsonParser.getValueAsString(null);
        }
    }

    @Override
    public void serialize(HotWord object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        // A null name is left out instead of being written as JSON null. Either way, parsing the
        // result gives a null name.
        if (object.getName() != null) {
            jsonGenerator.writeStringField("name", object.getName());
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
