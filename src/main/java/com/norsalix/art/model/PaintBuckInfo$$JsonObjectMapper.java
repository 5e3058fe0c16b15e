/*
 * Converts one PaintBuckInfo to and from a JSON object through its setters and getters, using the
 * same key loop as the other mappers. Only id, progress, autoPainting and alreadyUseBucket are
 * mapped; the transient upgradeReward flag is neither read nor written, so it is false after a
 * parse.
 */
package com.norsalix.art.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * JSON mapper for PaintBuckInfo, the paint bucket state kept in the preferences.
 */
public final class PaintBuckInfo$$JsonObjectMapper extends JsonMapper<PaintBuckInfo> {

    @Override
    public PaintBuckInfo parse(JsonParser jsonParser) throws IOException {
        PaintBuckInfo instance = new PaintBuckInfo();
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
    public void parseField(PaintBuckInfo instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("id".equals(fieldName)) {
            // A JSON null id replaces the empty-string default with null.
            instance.setId(jsonParser.getValueAsString(null));
        } else if ("progress".equals(fieldName)) {
            // Read as a double and narrowed to float, e.g. 42.5 stays 42.5; a non-numeric value
            // gives 0.
            instance.setProgress((float) jsonParser.getValueAsDouble());
        } else if ("autoPainting".equals(fieldName)) {
            instance.setAutoPainting(jsonParser.getValueAsBoolean());
        } else if ("alreadyUseBucket".equals(fieldName)) {
            instance.setAlreadyUseBucket(jsonParser.getValueAsBoolean());
        }
    }

    @Override
    public void serialize(PaintBuckInfo object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        // A null id is left out, so parsing the result gives the default empty id.
        if (object.getId() != null) {
            jsonGenerator.writeStringField("id", object.getId());
        }
        // Progress and both flags are always written, so a new bucket serializes as progress 0.0
        // with both flags false.
        jsonGenerator.writeNumberField("progress", object.getProgress());
        jsonGenerator.writeBooleanField("autoPainting", object.getAutoPainting());
        jsonGenerator.writeBooleanField("alreadyUseBucket", object.getAlreadyUseBucket());
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
