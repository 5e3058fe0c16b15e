/*
 * Reads and writes the server's wrapper around a single puzzle event. parse walks the object's
 * keys, and parseField reads only "puzzleEventInfo", handing it to the event's own mapper. Every
 * other key is dropped, and the skipChildren call after each key moves past its nested content.
 * serialize writes the event back under the same key, or writes only an empty object when there is
 * no event.
 */
package com.norsalix.art.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/** LoganSquare mapper for PuzzleEventResponse: the "puzzleEventInfo" object, or null. */
public final class PuzzleEventResponse$$JsonObjectMapper extends JsonMapper<PuzzleEventResponse> {
    private static final JsonMapper<PuzzleEventInfo> INFO_MAPPER = LoganSquare.mapperFor(PuzzleEventInfo.class);

    @Override
    public PuzzleEventResponse parse(JsonParser jsonParser) throws IOException {
        PuzzleEventResponse instance = new PuzzleEventResponse();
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
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(PuzzleEventResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("puzzleEventInfo".equals(fieldName)) {
            // Only an object is parsed. JSON null, an array or a scalar leaves the event null. A
            // nested parse ends on the event's END_OBJECT, so the skipChildren that follows in
            // parse does nothing.
            instance.puzzleEventInfo = jsonParser.currentToken() == JsonToken.START_OBJECT ? INFO_MAPPER.parse(jsonParser) : null;
        }
    }

    @Override
    public void serialize(PuzzleEventResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        // A missing event leaves the key out rather than writing null.
        if (object.puzzleEventInfo != null) {
            jsonGenerator.writeFieldName("puzzleEventInfo");
            INFO_MAPPER.serialize(object.puzzleEventInfo, jsonGenerator, true);
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
