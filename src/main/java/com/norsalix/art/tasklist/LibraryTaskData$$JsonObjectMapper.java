/*
 * Converts LibraryTaskData to and from a JSON object with the fields "achievement", "channel",
 * "id", "imgPreview" and "name". parse walks the object and passes each field to parseField.
 * parseField reads the strings directly, collects the "channel" array into a list and hands "name"
 * to the shared Name mapper. serialize writes the same names, leaving out null fields and null
 * channel entries. A non-object input parses to null, and unknown fields are skipped.
 */
package com.norsalix.art.tasklist;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.base.ParserMinimalBase;
import com.ixvonix.lib.WindowUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LibraryTaskData$$JsonObjectMapper extends JsonMapper<LibraryTaskData> {
    /**
     * Name mapper looked up once when this class loads and shared by parse and serialize.
     */
    private static final JsonMapper<Name> COM_PIXEL_ART_TASKLIST_NAME__JSONOBJECTMAPPER = LoganSquare.mapperFor(Name.class);

    @Override
    public LibraryTaskData parse(com.fasterxml.jackson.core.JsonParser jsonParser) throws IOException {
        LibraryTaskData instance = new LibraryTaskData();
        // Moves a parser that has not started onto its first token.
        if (((ParserMinimalBase) jsonParser).currentToken() == null) {
            jsonParser.nextToken();
        }
        if (!(((ParserMinimalBase) jsonParser).currentToken() == JsonToken.START_OBJECT)) {
            // Non-object input, including JSON null, is skipped and yields null.
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // Skips a nested value that parseField left unread, so the loop ends only at this
            // object's END_OBJECT.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(LibraryTaskData instance, String fieldName, com.fasterxml.jackson.core.JsonParser jsonParser) throws IOException {
        if ("achievement".equals(fieldName)) {
            instance.setAchievement(jsonParser.getText());
        } else if ("channel".equals(fieldName)) {
            // Elements are read one token at a time with getText and kept in order, so
            // ["fb","organic"] becomes the list [fb, organic].
            if (((ParserMinimalBase) jsonParser).currentToken() == JsonToken.START_ARRAY) {
                ArrayList arrayList = new ArrayList();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    arrayList.add(jsonParser.getText());
                }
                instance.setChannel(arrayList);
                return;
            }
            // Any value other than an array, including JSON null, leaves the channel null.
            instance.setChannel(null);
        } else if ("id".equals(fieldName)) {
            instance.setId(jsonParser.getText());
        } else if ("imgPreview".equals(fieldName)) {
            instance.setImgPreview(jsonParser.getText());
        } else if ("name".equals(fieldName)) {
            // The Name mapper starts from the current token, so an object value is parsed in full
            // and a non-object value gives a null name.
            instance.setName(COM_PIXEL_ART_TASKLIST_NAME__JSONOBJECTMAPPER.parse(jsonParser));
        }
    }

    @Override
    public void serialize(LibraryTaskData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (object.getAchievement() != null) {
            jsonGenerator.writeStringField("achievement", object.getAchievement());
        }
        List channel = object.getChannel();
        if (channel != null) {
            // The returned iterator walks the channel list once the "channel" field is opened.
            // Null entries are skipped, so [a, null] is written as ["a"], and writeEndArray closes
            // the array.
            Iterator it = WindowUtils.startArrayField(jsonGenerator, "channel", channel);
            while (it.hasNext()) {
                String str = (String) it.next();
                if (str != null) {
                    jsonGenerator.writeString(str);
                }
            }
            jsonGenerator.writeEndArray();
        }
        if (object.getId() != null) {
            jsonGenerator.writeStringField("id", object.getId());
        }
        if (object.getImgPreview() != null) {
            jsonGenerator.writeStringField("imgPreview", object.getImgPreview());
        }
        if (object.getName() != null) {
            jsonGenerator.writeFieldName("name");
            // Passing true makes the Name mapper write its own braces around the nested object.
            COM_PIXEL_ART_TASKLIST_NAME__JSONOBJECTMAPPER.serialize(object.getName(), jsonGenerator, true);
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
