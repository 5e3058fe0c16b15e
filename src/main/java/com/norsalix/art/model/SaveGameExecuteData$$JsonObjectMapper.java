/*
 * Reads and writes SaveGameExecuteData as a JSON object whose execute_list key holds an array of
 * ExecuteState objects. The element mapper is fetched once from LoganSquare and shared. parse
 * delegates each field to parseField, which builds the list element by element, and serialize
 * writes the array back through the same element mapper.
 */
package com.norsalix.art.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.base.ParserMinimalBase;
import com.fasterxml.jackson.core.JsonToken;
import com.norsalix.art.database.entity.ExecuteState;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class SaveGameExecuteData$$JsonObjectMapper extends JsonMapper<SaveGameExecuteData> {
    /**
     * Looked up once when the class loads and reused for every element in both directions.
     */
    private static final JsonMapper<ExecuteState> COM_PIXEL_ART_DATABASE_ENTITY_EXECUTESTATE__JSONOBJECTMAPPER = LoganSquare.mapperFor(ExecuteState.class);

    @Override
    public SaveGameExecuteData parse(JsonParser jsonParser) throws IOException {
        SaveGameExecuteData saveGameExecuteData = new SaveGameExecuteData();
        ParserMinimalBase jsonParserImpl = (ParserMinimalBase) jsonParser;
        if (jsonParserImpl.currentToken() == null) {
            jsonParser.nextToken();
        }
        if (jsonParserImpl.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String currentName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(saveGameExecuteData, currentName, jsonParser);
            jsonParser.skipChildren();
        }
        return saveGameExecuteData;
    }

    @Override
    public void serialize(SaveGameExecuteData saveGameExecuteData, JsonGenerator jsonGenerator, boolean z) throws IOException {
        if (z) {
            jsonGenerator.writeStartObject();
        }
        List<ExecuteState> executeList = saveGameExecuteData.getExecuteList();
        // A null list writes no execute_list key at all, and null elements are left out of the
        // array, so a list [a, null, b] is written with two entries.
        if (executeList != null) {
            jsonGenerator.writeFieldName("execute_list");
            jsonGenerator.writeStartArray();
            for (ExecuteState executeState : executeList) {
                if (executeState != null) {
                    COM_PIXEL_ART_DATABASE_ENTITY_EXECUTESTATE__JSONOBJECTMAPPER.serialize(executeState, jsonGenerator, true);
                }
            }
            jsonGenerator.writeEndArray();
        }
        if (z) {
            jsonGenerator.writeEndObject();
        }
    }

    @Override
    public void parseField(SaveGameExecuteData saveGameExecuteData, String str, JsonParser jsonParser) throws IOException {
        if ("execute_list".equals(str)) {
            // Each nextToken moves onto the start of the next element, which the element mapper
            // then consumes. The loop ends on the closing bracket, which leaves nothing for the
            // caller's skipChildren.
            if (((ParserMinimalBase) jsonParser).currentToken() == JsonToken.START_ARRAY) {
                ArrayList<ExecuteState> arrayList = new ArrayList<>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    arrayList.add(COM_PIXEL_ART_DATABASE_ENTITY_EXECUTESTATE__JSONOBJECTMAPPER.parse(jsonParser));
                }
                saveGameExecuteData.setExecuteList(arrayList);
                return;
            }
            // Any other value, such as JSON null, clears the list instead of keeping the old one.
            saveGameExecuteData.setExecuteList(null);
        }
    }
}
