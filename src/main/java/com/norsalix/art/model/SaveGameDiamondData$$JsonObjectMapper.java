/*
 * Reads and writes SaveGameDiamondData as a JSON object with the numeric keys diamond_count,
 * offset and type. parse loops over the object's fields through parseField. serialize writes all
 * three fields every time, because they are primitives with no null state.
 */
package com.norsalix.art.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.base.ParserMinimalBase;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class SaveGameDiamondData$$JsonObjectMapper extends JsonMapper<SaveGameDiamondData> {
    @Override
    public SaveGameDiamondData parse(JsonParser jsonParser) throws IOException {
        SaveGameDiamondData saveGameDiamondData = new SaveGameDiamondData();
        ParserMinimalBase jsonParserImpl = (ParserMinimalBase) jsonParser;
        if (jsonParserImpl.currentToken() == null) {
            jsonParser.nextToken();
        }
        // A value that is not an object, including JSON null, gives null rather than an object
        // filled with default values.
        if (jsonParserImpl.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String currentName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(saveGameDiamondData, currentName, jsonParser);
            // Consumes any nested object or array under a key, known or not, so the next nextToken
            // lands on the following field name.
            jsonParser.skipChildren();
        }
        return saveGameDiamondData;
    }

    @Override
    public void serialize(SaveGameDiamondData saveGameDiamondData, JsonGenerator jsonGenerator, boolean z) throws IOException {
        if (z) {
            jsonGenerator.writeStartObject();
        }
        jsonGenerator.writeNumberField("diamond_count", saveGameDiamondData.getDiamondCount());
        jsonGenerator.writeNumberField("offset", saveGameDiamondData.getOffset());
        jsonGenerator.writeNumberField("type", saveGameDiamondData.getType());
        if (z) {
            jsonGenerator.writeEndObject();
        }
    }

    @Override
    public void parseField(SaveGameDiamondData saveGameDiamondData, String str, JsonParser jsonParser) throws IOException {
        if ("diamond_count".equals(str)) {
            // Keys absent from the input keep the constructor defaults, so type stays 1 and the
            // other two fields stay 0.
            saveGameDiamondData.setDiamondCount(jsonParser.getValueAsInt());
        } else if ("offset".equals(str)) {
            saveGameDiamondData.setOffset(jsonParser.getValueAsLong());
        } else if ("type".equals(str)) {
            saveGameDiamondData.setType(jsonParser.getValueAsLong());
        }
    }
}
