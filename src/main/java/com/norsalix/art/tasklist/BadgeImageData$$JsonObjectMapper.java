/*
 * Converts between BadgeImageData and a JSON object with the optional string fields "guide_gif"
 * and "guide_img". parse places the parser on the object, hands each field to parseField and skips
 * anything left unread. serialize writes back only the fields that are set, so absent fields stay
 * absent across a round trip.
 */
package com.norsalix.art.tasklist;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.base.ParserMinimalBase;

import java.io.IOException;

public final class BadgeImageData$$JsonObjectMapper extends JsonMapper<BadgeImageData> {
    @Override
    public BadgeImageData parse(com.fasterxml.jackson.core.JsonParser jsonParser) throws IOException {
        BadgeImageData instance = new BadgeImageData();
        // Advances a parser that has not started onto its first token; a parser that is already
        // placed is read from where it stands.
        if (((ParserMinimalBase) jsonParser).currentToken() == null) {
            jsonParser.nextToken();
        }
        if (!(((ParserMinimalBase) jsonParser).currentToken() == JsonToken.START_OBJECT)) {
            // A non-object value, such as JSON null, is skipped and returns null instead of an
            // empty BadgeImageData.
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // Skips a nested value left unread, such as an object under an unknown field, so the
            // loop resumes at the next field name.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(BadgeImageData instance, String fieldName, com.fasterxml.jackson.core.JsonParser jsonParser) throws IOException {
        if ("guide_gif".equals(fieldName)) {
            // getText returns the textual form of any scalar, so a numeric value such as 3 is
            // stored as the string "3".
            instance.setGuideGif(jsonParser.getText());
        } else if ("guide_img".equals(fieldName)) {
            instance.setGuideImg(jsonParser.getText());
        }
    }

    @Override
    public void serialize(BadgeImageData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        // Null fields are left out rather than written as JSON null.
        if (object.getGuideGif() != null) {
            jsonGenerator.writeStringField("guide_gif", object.getGuideGif());
        }
        if (object.getGuideImg() != null) {
            jsonGenerator.writeStringField("guide_img", object.getGuideImg());
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
