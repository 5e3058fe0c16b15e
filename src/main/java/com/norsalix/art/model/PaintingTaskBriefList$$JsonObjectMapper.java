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
 * LoganSquare mapper for PaintingTaskBriefList. The model can only be given its "fullList" (through
 * its constructor); the other keys of the answer have no setter there and are skipped.
 */
public final class PaintingTaskBriefList$$JsonObjectMapper extends JsonMapper<PaintingTaskBriefList> {
    private static final JsonMapper<PaintingTaskBrief> BRIEF_MAPPER = LoganSquare.mapperFor(PaintingTaskBrief.class);

    @Override
    public PaintingTaskBriefList parse(JsonParser jsonParser) throws IOException {
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken();
        }
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        List<PaintingTaskBrief> fullList = null;
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            if ("fullList".equals(fieldName) && jsonParser.currentToken() == JsonToken.START_ARRAY) {
                fullList = new ArrayList<>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    fullList.add(BRIEF_MAPPER.parse(jsonParser));
                }
            }
            jsonParser.skipChildren();
        }
        return new PaintingTaskBriefList(fullList);
    }

    @Override
    public void parseField(PaintingTaskBriefList instance, String fieldName, JsonParser jsonParser) throws IOException {
        // The list is set through the constructor in parse.
        jsonParser.skipChildren();
    }

    @Override
    public void serialize(PaintingTaskBriefList object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (object.getFullList() != null) {
            jsonGenerator.writeFieldName("fullList");
            jsonGenerator.writeStartArray();
            for (PaintingTaskBrief brief : object.getFullList()) {
                BRIEF_MAPPER.serialize(brief, jsonGenerator, true);
            }
            jsonGenerator.writeEndArray();
        }
        jsonGenerator.writeNumberField("taskType", object.getTaskType());
        if (object.getTransferUrl() != null) {
            jsonGenerator.writeStringField("transferUrl", object.getTransferUrl());
        }
        if (object.getTransferImg() != null) {
            jsonGenerator.writeStringField("transferImg", object.getTransferImg());
        }
        jsonGenerator.writeNumberField("transferIndex", object.getTransferIndex());
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
