/*
 * Reads and writes SaveGameAdTicketData as JSON for LoganSquare. parse walks an object's fields
 * and hands each one to parseField, which copies the three known keys through the setters.
 * serialize writes the same three keys back as numbers.
 */
package com.norsalix.art.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.base.ParserMinimalBase;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class SaveGameAdTicketData$$JsonObjectMapper extends JsonMapper<SaveGameAdTicketData> {
    @Override
    public SaveGameAdTicketData parse(JsonParser jsonParser) throws IOException {
        SaveGameAdTicketData saveGameAdTicketData = new SaveGameAdTicketData();
        ParserMinimalBase jsonParserImpl = (ParserMinimalBase) jsonParser;
        // A fresh parser has no current token yet, so it is moved to the first one before the
        // object check.
        if (jsonParserImpl.currentToken() == null) {
            jsonParser.nextToken();
        }
        // Any value that is not an object, such as a JSON null or an array, is skipped whole and
        // yields null rather than an empty object.
        if (jsonParserImpl.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String currentName = jsonParser.getCurrentName();
            // Moves from the field name to its value, which is the token parseField reads.
            jsonParser.nextToken();
            parseField(saveGameAdTicketData, currentName, jsonParser);
            // Skips an object or array value that parseField left unread, so unknown nested fields
            // do not throw the loop out of step; on a scalar it does nothing.
            jsonParser.skipChildren();
        }
        return saveGameAdTicketData;
    }

    @Override
    public void serialize(SaveGameAdTicketData saveGameAdTicketData, JsonGenerator jsonGenerator, boolean z) throws IOException {
        // The flag is false when the caller has already opened the object, so these fields can be
        // written into an enclosing one.
        if (z) {
            jsonGenerator.writeStartObject();
        }
        // All three fields are always written, since primitives cannot be null.
        jsonGenerator.writeNumberField("ad_ticket_count", saveGameAdTicketData.getAdTicketCount());
        jsonGenerator.writeNumberField("offset", saveGameAdTicketData.getOffset());
        jsonGenerator.writeNumberField("type", saveGameAdTicketData.getType());
        if (z) {
            jsonGenerator.writeEndObject();
        }
    }

    @Override
    public void parseField(SaveGameAdTicketData saveGameAdTicketData, String str, JsonParser jsonParser) throws IOException {
        if ("ad_ticket_count".equals(str)) {
            // A missing field keeps the constructor default, so an absent type reads back as 1.
            saveGameAdTicketData.setAdTicketCount(jsonParser.getValueAsInt());
        } else if ("offset".equals(str)) {
            saveGameAdTicketData.setOffset(jsonParser.getValueAsLong());
        } else if ("type".equals(str)) {
            // Unknown keys match none of the three tests and are ignored.
            saveGameAdTicketData.setType(jsonParser.getValueAsLong());
        }
    }
}
