/*
 * LoganSquare mapper that reads and writes CurrentDailyTask as a flat JSON object with a numeric
 * "count" and a string "date". parse walks the object's fields and hands each value to parseField;
 * unknown field names are ignored.
 */
package com.norsalix.art.viewmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.base.ParserMinimalBase;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CurrentDailyTask$$JsonObjectMapper extends JsonMapper<CurrentDailyTask> {
    @Override
    public CurrentDailyTask parse(JsonParser parser) throws IOException {
        CurrentDailyTask task = new CurrentDailyTask();
        ParserMinimalBase parserImpl = (ParserMinimalBase) parser;
        // A parser that has not been advanced yet is moved onto its first token.
        if (parserImpl.currentToken() == null) {
            parser.nextToken();
        }

        // Input that is not an object is skipped whole and yields null instead of a task.
        if (parserImpl.currentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren();
            return null;
        } else {
            while (parser.nextToken() != JsonToken.END_OBJECT) {
                String fieldName = parser.getCurrentName();
                // Moves from the field name onto its value before parseField reads it.
                parser.nextToken();
                this.parseField(task, fieldName, parser);
                // Skips the contents of any nested object or array value, so the next loop step
                // lands on the following field name.
                parser.skipChildren();
            }

            return task;
        }
    }

    @Override
    public void parseField(CurrentDailyTask instance, String fieldName, JsonParser parser) throws IOException {
        if ("count".equals(fieldName)) {
            // getValueAsLong coerces the value to a long, so a string or other non-integer value
            // does not throw here.
            instance.count = parser.getValueAsLong();
        } else {
            if ("date".equals(fieldName)) {
                instance.date = parser.getValueAsString();
            }
        }
    }

    @Override
    public void serialize(CurrentDailyTask object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
        // With false, only the fields are written, letting a caller place them inside an object it
        // opened.
        if (writeStartAndEnd) {
            generator.writeStartObject();
        }

        generator.writeNumberField("count", object.count);
        String date = object.date;
        // A null date is left out entirely, while count is always written.
        if (date != null) {
            generator.writeStringField("date", date);
        }

        if (writeStartAndEnd) {
            generator.writeEndObject();
        }

    }
}
