/*
 * Turns a server answer into a PaintingTaskBriefList and back with Jackson's streaming parser and
 * generator. parse walks the top-level object key by key and hands each value to parseField.
 * parseField sets the matching field and reads the two picture arrays through parseBriefs and the
 * brief mapper. serialize writes the same keys.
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
 * LoganSquare mapper for PaintingTaskBriefList: parse hands each key of the answer to parseField.
 */
public final class PaintingTaskBriefList$$JsonObjectMapper extends JsonMapper<PaintingTaskBriefList> {
    /**
     * Looked up once and shared by parseBriefs and serialize for every element.
     */
    private static final JsonMapper<PaintingTaskBrief> BRIEF_MAPPER = LoganSquare.mapperFor(PaintingTaskBrief.class);

    @Override
    public PaintingTaskBriefList parse(JsonParser jsonParser) throws IOException {
        // A fresh parser has no current token yet, so it is moved onto the first one; a parser
        // already on a value is read from there.
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken();
        }
        // Anything but an object, e.g. a top-level array or JSON null, is skipped whole and gives
        // null instead of a list.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        PaintingTaskBriefList instance = new PaintingTaskBriefList();
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            // Steps from the key onto its value for parseField. The skip after it passes over any
            // object or array left unread, e.g. an unknown key's, so the next step reaches the
            // next key.
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(PaintingTaskBriefList instance, String fieldName, JsonParser jsonParser) throws IOException {
        // The lists are read only from an array; JSON null or any other value leaves the field as
        // it was, which is null by default.
        if ("fullList".equals(fieldName) && jsonParser.currentToken() == JsonToken.START_ARRAY) {
            instance.setFullList(parseBriefs(jsonParser));
        } else if ("displayList".equals(fieldName) && jsonParser.currentToken() == JsonToken.START_ARRAY) {
            instance.setDisplayList(parseBriefs(jsonParser));
        } else if ("taskType".equals(fieldName)) {
            instance.taskType = jsonParser.getValueAsInt();
        } else if ("transferUrl".equals(fieldName)) {
            instance.transferUrl = jsonParser.getValueAsString(null);
        } else if ("transferImg".equals(fieldName)) {
            instance.transferImg = jsonParser.getValueAsString(null);
        } else if ("transferIndex".equals(fieldName)) {
            instance.transferIndex = jsonParser.getValueAsInt();
        }
        jsonParser.skipChildren();
    }

    private static List<PaintingTaskBrief> parseBriefs(JsonParser jsonParser) throws IOException {
        List<PaintingTaskBrief> briefs = new ArrayList<>();
        // Collects the elements in array order until the closing bracket.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
            briefs.add(BRIEF_MAPPER.parse(jsonParser));
        }
        return briefs;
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
        // Read directly, not through getDisplayList, so a list without its own display part writes
        // no displayList key rather than a copy of fullList.
        if (object.displayList != null) {
            jsonGenerator.writeFieldName("displayList");
            jsonGenerator.writeStartArray();
            for (PaintingTaskBrief brief : object.displayList) {
                BRIEF_MAPPER.serialize(brief, jsonGenerator, true);
            }
            jsonGenerator.writeEndArray();
        }
        // The two numbers are written even when zero; the strings and lists are written only when
        // not null.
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
