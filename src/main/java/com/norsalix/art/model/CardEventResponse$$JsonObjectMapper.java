/*
 * Turns JSON into CardEventResponse and back, handing the nested cardEventInfo object to the
 * CardEventInfo mapper in both directions. parse walks the object one key at a time, passes each
 * value to parseField, and returns null when the input is not an object.
 */
package com.norsalix.art.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/** LoganSquare mapper for CardEventResponse: the "cardEventInfo" object, or null. */
public final class CardEventResponse$$JsonObjectMapper extends JsonMapper<CardEventResponse> {
    /**
     * Looked up once when the class loads and shared by parse and serialize.
     */
    private static final JsonMapper<CardEventInfo> INFO_MAPPER = LoganSquare.mapperFor(CardEventInfo.class);

    @Override
    public CardEventResponse parse(JsonParser jsonParser) throws IOException {
        CardEventResponse instance = new CardEventResponse();
        // At the start of a stream no token has been read yet, so one is pulled before the check.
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
            // Skips an object or array value that parseField did not consume; after a nested parse
            // the token is already its END_OBJECT, so this does nothing.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(CardEventResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("cardEventInfo".equals(fieldName)) {
            // An array, string or JSON null here leaves the field null.
            instance.cardEventInfo = jsonParser.currentToken() == JsonToken.START_OBJECT ? INFO_MAPPER.parse(jsonParser) : null;
        }
    }

    @Override
    public void serialize(CardEventResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        // A null info is omitted, and parsing an object without the key leaves the field null, so
        // null survives a round trip.
        if (object.cardEventInfo != null) {
            jsonGenerator.writeFieldName("cardEventInfo");
            INFO_MAPPER.serialize(object.cardEventInfo, jsonGenerator, true);
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
