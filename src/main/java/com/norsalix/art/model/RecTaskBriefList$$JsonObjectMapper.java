/*
 * Reads and writes the list of recommended pictures. parse walks the object's keys, and parseField
 * builds the picture list from a "fullList" array, parsing each element with the brief mapper.
 * serialize writes the list and the three transfer values, but parse does not read those back. So
 * output written from an instance that parse built carries transferIndex 0 and no transfer
 * strings.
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
 * LoganSquare mapper for RecTaskBriefList (the answer of getRecommendTaskList). The model can only
 * be given its "fullList" (through its setter); the transfer keys have no setter there and are
 * skipped.
 */
public final class RecTaskBriefList$$JsonObjectMapper extends JsonMapper<RecTaskBriefList> {
    private static final JsonMapper<PaintingTaskBrief> BRIEF_MAPPER = LoganSquare.mapperFor(PaintingTaskBrief.class);

    @Override
    public RecTaskBriefList parse(JsonParser jsonParser) throws IOException {
        RecTaskBriefList instance = new RecTaskBriefList();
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
    public void parseField(RecTaskBriefList instance, String fieldName, JsonParser jsonParser) throws IOException {
        // A fullList that is not an array, JSON null included, is skipped. The list is then left
        // as it was, which is null on a fresh instance.
        if ("fullList".equals(fieldName) && jsonParser.currentToken() == JsonToken.START_ARRAY) {
            List<PaintingTaskBrief> fullList = new ArrayList<>();
            while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                // An element that is not an object comes back from the brief mapper as null and is
                // kept in the list as null.
                fullList.add(BRIEF_MAPPER.parse(jsonParser));
            }
            instance.setFullList(fullList);
        }
    }

    @Override
    public void serialize(RecTaskBriefList object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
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
        if (object.getTransferUrl() != null) {
            jsonGenerator.writeStringField("transferUrl", object.getTransferUrl());
        }
        if (object.getTransferImg() != null) {
            jsonGenerator.writeStringField("transferImg", object.getTransferImg());
        }
        // Always written, because it is an int with 0 as its default, while the two strings are
        // left out when null.
        jsonGenerator.writeNumberField("transferIndex", object.getTransferIndex());
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
